// Stand-in for the channel SDK's login result (the channel SDK can't be had here).
package com.quadenia.sdk.inner.bean;

public class LoginResult {
    private final String loginData;

    public LoginResult(String loginData) {
        this.loginData = loginData;
    }

    public String getLoginData() {
        return loginData;
    }
}
