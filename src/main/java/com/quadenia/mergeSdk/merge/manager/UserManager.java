/*
 * Holds the user plugin and routes each account operation to it. loadPlugin takes plugin type 1
 * from PluginLoader or, if none is registered, builds a DefaultUser with absSDK's context. Until
 * loadPlugin has run, each forwarding method logs nothing and does nothing, and isMethodSupported
 * answers false. SdkFacade uses this class for exit and isExitSupported.
 */
package com.quadenia.mergeSdk.merge.manager;

import com.quadenia.mergeSdk.merge.IUser;
import com.quadenia.mergeSdk.merge.PluginLoader;
import com.quadenia.mergeSdk.merge.absSDK;
import com.quadenia.mergeSdk.merge.defaults.DefaultUser;
import com.quadenia.mergeSdk.merge.log.LogUtil;
import com.quadenia.mergeSdk.merge.param.UserExtraData;

public class UserManager {
    private static UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private IUser userPlugin;

    public void loadPlugin() {
        // 1: 用户插件
        userPlugin = (IUser) PluginLoader.getInstance().getPlugin(1);
        if (userPlugin == null) {
            // Constructing DefaultUser here calls DefaultSdk.init, so the default SDK is set up
            // during plugin loading.
            userPlugin = new DefaultUser(absSDK.getInstance().getContext());
        }
        LogUtil.d("init plgUser");
    }

    /**
     * The null check repeated in each forwarding method lets callers use them before loadPlugin
     * without failing; the call is then skipped without logging.
     */
    public void submitExtraData(UserExtraData data) {
        if (userPlugin != null) {
            LogUtil.d("submitExtraData:" + data);
            userPlugin.submitExtraData(data);
        }
    }

    /**
     * The answer comes from the loaded plugin; SdkFacade.isExitSupported asks with "exit".
     */
    public boolean isMethodSupported(String methodName) {
        return userPlugin == null ? false : userPlugin.isSupportMethod(methodName);
    }

    public void loginCustom(String data) {
        if (userPlugin != null) {
            LogUtil.d("loginCustom");
            userPlugin.loginCustom(data);
        }
    }

    public void login() {
        if (userPlugin != null) {
            LogUtil.d("login");
            userPlugin.login();
        }
    }

    public void postGiftCode(String code) {
        if (userPlugin != null) {
            LogUtil.d("postGiftCode");
            userPlugin.postGiftCode(code);
        }
    }

    public void switchLogin() {
        if (userPlugin != null) {
            LogUtil.d("switchLogin");
            userPlugin.switchLogin();
        }
    }

    public void logout() {
        if (userPlugin != null) {
            LogUtil.d("logout");
            userPlugin.logout();
        }
    }

    public void realNameRegister() {
        if (userPlugin != null) {
            LogUtil.d("realNameRegister");
            userPlugin.realNameRegister();
        }
    }
    public void exit() {
        if (userPlugin != null) {
            LogUtil.d("exit");
            userPlugin.exit();
        }
    }
    public void queryAntiAddiction() {
        if (userPlugin != null) {
            LogUtil.d("queryAntiAddiction");
            userPlugin.queryAntiAddiction();
        }
    }

}
