/*
 * Contract for a user plugin covering sign-in, account and role calls. In SdkFacadeTest, a plugin
 * whose isSupportMethod accepts "exit" makes isExitSupported report true.
 */
package com.quadenia.mergeSdk.merge;

import com.quadenia.mergeSdk.merge.param.UserExtraData;

/**
 * User plugin, type 1.
 */
public interface IUser {
    boolean isSupportMethod(String methodName);

    void login();

    void loginCustom(String data);

    void switchLogin();

    void realNameRegister();

    void logout();

    boolean showAccountCenter();

    void exit();

    void queryAntiAddiction();

    void submitExtraData(UserExtraData data);

    void postGiftCode(String code);
}
