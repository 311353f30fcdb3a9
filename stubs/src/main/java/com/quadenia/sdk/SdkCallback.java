// Stand-in for the channel SDK's callback type (the channel SDK can't be had here).
package com.quadenia.sdk;

import com.quadenia.sdk.inner.bean.LoginResult;

public interface SdkCallback {
    void onInitSuccess();

    void onPayResult(String msg);

    void onLoginSuccess(LoginResult info);

    void onFailure(int code, String msg);

    void onLogout();

    void onExit();
}
