/*
 * Fallback user plugin that UserManager installs when no user plugin is registered. Login, logout,
 * real-name and role-data calls go to the DefaultSdk singleton. loginCustom, switchLogin, exit,
 * queryAntiAddiction and postGiftCode do nothing, and showAccountCenter returns false.
 */
package com.quadenia.mergeSdk.merge.defaults;

import android.app.Activity;

import com.quadenia.mergeSdk.merge.IUser;
import com.quadenia.mergeSdk.merge.param.UserExtraData;
import com.quadenia.mergeSdk.merge.utils.Arrays;

public class DefaultUser implements IUser {
    private Activity activity;

    private String[] supportedMethods = {"login", "submitExtraData", "logout"};

    public DefaultUser(Activity activity) {
        this.activity = activity;
        // 在DefaultUser创建的时候初始化DefaultSdk
        DefaultSdk.getInstance().init(this.activity);
    }

    @Override
    public void login() {
        DefaultSdk.getInstance().login();
    }

    /**
     * Looks the name up in supportedMethods through the project's Arrays.contain helper.
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void loginCustom(String data) {

    }

    @Override
    public void switchLogin() {

    }

    @Override
    public void realNameRegister() {
        DefaultSdk.getInstance().realNameRegister();
    }

    @Override
    public void logout() {
        DefaultSdk.getInstance().logout();
    }

    @Override
    public boolean showAccountCenter() {

        return false;
    }

    @Override
    public void exit() {

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void submitExtraData(UserExtraData data) {
        DefaultSdk.getInstance().submitExtraData(data);
    }

    @Override
    public void postGiftCode(String code) {

    }
}
