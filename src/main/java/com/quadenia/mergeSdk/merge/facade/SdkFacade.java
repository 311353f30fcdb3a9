/*
 * Public entry point for the game: a lazily created singleton whose methods forward to the absSDK
 * singleton, except exit and isExitSupported, which go to UserManager. init2 sets things up in a
 * fixed order: it attaches the context, stores the merge appId and appKey, runs absSDK.init, then
 * absSDK.onCreate. The methods ending in 2 and the lifecycle hooks pass their arguments through
 * unchanged, and createOrder returns whatever absSDK.order produces.
 */
package com.quadenia.mergeSdk.merge.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quadenia.mergeSdk.merge.absSDK;
import com.quadenia.mergeSdk.merge.manager.UserManager;
import com.quadenia.mergeSdk.merge.param.OrderParams;
import com.quadenia.mergeSdk.merge.param.PayParams;
import com.quadenia.mergeSdk.merge.param.ShareParams;
import com.quadenia.mergeSdk.merge.param.UserExtraData;
import com.quadenia.mergeSdk.quadeniaListener;

/**
 * 		这个类的功能是简单的实现SDK对外接口的封装
 */
public class SdkFacade {
    private static SdkFacade instance;
    private SdkFacade() {}
    public static SdkFacade getInstance() {
        if (instance == null) {
            instance = new SdkFacade();
        }
        return instance;
    }

    private void initMergeParams(Context context, String appId, String appKey) {
        absSDK.getInstance().onAppAttachBaseContext(context);
        absSDK.getInstance().setMergeParams(appId, appKey);
    }

    public String createOrder(OrderParams params) {
        return absSDK.getInstance().order(params);
    }

    public void onActivityResult2(int requestCode, int resultCode,Intent data)
    {
        absSDK.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    /**
     * The activity is both the context for initMergeParams and the argument to absSDK.init, and
     * isDebug is passed through as given.
     */
    public void init2(Activity activity, Boolean isDebug, String appId, String appKey) {
        initMergeParams(activity, appId, appKey);
        absSDK.getInstance().init(activity, isDebug);
        absSDK.getInstance().onCreate();
    }

    public void onNewIntent2(Intent intent)
    {
        absSDK.getInstance().onNewIntent(intent);
    }

    public void pay2(PayParams params) {
        absSDK.getInstance().pay(params);
    }

    public void share2(ShareParams params) {
        absSDK.getInstance().share(params);
    }

    public void submitExtraData2(UserExtraData data) {
        absSDK.getInstance().submitExtraData(data);
    }

    public void setSDKListener2(quadeniaListener listener) {
        absSDK.getInstance().setSDKListener(listener);
    }

    public void runOnMainThread2(Runnable runnable) {
        absSDK.getInstance().runOnMainThread(runnable);
    }


    /**
     * Unlike login2, this passes the custom data to the one-argument absSDK.login overload.
     */
    public void loginCustom(String data) {
        absSDK.getInstance().login(data);
    }

    public void login2() {
        absSDK.getInstance().login();
    }

    public void postGiftCode2(String code) {
        absSDK.getInstance().postGiftCode(code);
    }

    public void switchLogin2() {
        absSDK.getInstance().switchLogin();
    }

    public void logout2() {
        absSDK.getInstance().logout();
    }

    /**
     * True only when a user plugin is loaded and reports "exit" as supported, so it is false
     * before UserManager.loadPlugin has run.
     */
    public boolean isExitSupported(){
        return UserManager.getInstance().isMethodSupported("exit");
    }
    public void onStart2()
    {
        absSDK.getInstance().onStart();
    };
    public void onPause2()
    {
        absSDK.getInstance().onPause();
    };
    public void onResume2()
    {
        absSDK.getInstance().onResume();
    };
    public void onStop2()
    {
        absSDK.getInstance().onStop();
    };
    public void onDestroy2()
    {
        absSDK.getInstance().onDestroy();
    };
    public void onRestart2()
    {
        absSDK.getInstance().onRestart();
    };
    /**
     * Reaches the user plugin's exit through UserManager rather than absSDK, and does nothing when
     * no user plugin is loaded.
     */
    public void exit()
    {
        UserManager.getInstance().exit();
    };
    public void realNameRegister()
    {
        absSDK.getInstance().realName();
    };

    public void queryAntiAddiction2(){
        absSDK.getInstance().queryAntiAddiction();
    }
}
