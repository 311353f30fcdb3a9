/*
 * Singleton core of the merge SDK. init stores the game activity, applies the debug flag and has
 * the user, pay, push and share managers load their plugins, in that order. After that, each
 * game-facing call passes straight to its manager, and each activity lifecycle call goes to
 * whichever ActivityCallbackAdapter absImpl holds at that moment. Results travel back by a
 * separate path: channel code reports to absImpl, which hands them to the listener set here.
 */
package com.quadenia.mergeSdk.merge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quadenia.mergeSdk.merge.log.LogUtil;
import com.quadenia.mergeSdk.merge.manager.PayManager;
import com.quadenia.mergeSdk.merge.manager.PushManager;
import com.quadenia.mergeSdk.merge.manager.ShareManager;
import com.quadenia.mergeSdk.merge.manager.UserManager;
import com.quadenia.mergeSdk.merge.param.OrderParams;
import com.quadenia.mergeSdk.merge.param.PayParams;
import com.quadenia.mergeSdk.merge.param.ShareParams;
import com.quadenia.mergeSdk.merge.param.UserExtraData;
import com.quadenia.mergeSdk.quadeniaListener;

/**
 * The merge SDK's core: loads the plugins, sends the game's calls to the managers and the
 * activity's events to the callback that absImpl was given.
 */
public class absSDK {
    private static absSDK instance;

    public static absSDK getInstance() {
        if (instance == null) {
            instance = new absSDK();
        }
        return instance;
    }

    private absSDK() {
    }

    /**
     * Set by onAppAttachBaseContext; absImpl.getChannelInfo opens channel_info.json from this
     * context's assets, so it must be set before that read.
     */
    private Context application;
    /**
     * The game activity from init, and null until init runs; PluginLoader.getPlugin reads it to
     * build each plugin.
     */
    private Activity context;
    private String appId;
    private String appKey;
    /**
     * Counts the order IDs this instance has made, so two IDs made in the same millisecond still
     * differ.
     */
    private int orderCount;

    public void onAppAttachBaseContext(Context context) {
        this.application = context;
    }

    public Context getApplication() {
        return application;
    }

    public Activity getContext() {
        return context;
    }

    public void setMergeParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void init(Activity activity, Boolean isDebug) {
        // Stored before any manager loads, because PluginLoader.getPlugin reads the activity
        // through getContext() while plugins are created.
        this.context = activity;
        LogUtil.setDebug(isDebug);
        UserManager.getInstance().loadPlugin();
        PayManager.getInstance().loadPlugin();
        PushManager.getInstance().loadPlugin();
        ShareManager.getInstance().loadPlugin();
    }

    public void setSDKListener(quadeniaListener listener) {
        // Kept on absImpl, whose callbacks do nothing while it is null, so any result raised
        // before this call is dropped.
        absImpl.getInstance().listener = listener;
    }

    public void runOnMainThread(Runnable runnable) {
        // Creates a new main-looper Handler on each call. post always queues, so the runnable runs
        // later on the main thread, even when the caller is already on it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A new order ID on each call, made from the merge appId, the product and a running count.
     */
    public String order(OrderParams params) {
        // The counter rises before the ID is built. For example, appId "10001", product "p1" and a
        // first call give "10001_p1_<millis>_1". Without setMergeParams, concatenation writes the
        // null appId as "null".
        orderCount++;
        return appId + "_" + params.getProductID() + "_" + System.currentTimeMillis() + "_" + orderCount;
    }

    public void login() {
        UserManager.getInstance().login();
    }

    public void login(String data) {
        UserManager.getInstance().loginCustom(data);
    }

    public void switchLogin() {
        UserManager.getInstance().switchLogin();
    }

    public void logout() {
        UserManager.getInstance().logout();
    }

    public void postGiftCode(String code) {
        UserManager.getInstance().postGiftCode(code);
    }

    public void realName() {
        UserManager.getInstance().realNameRegister();
    }

    public void queryAntiAddiction() {
        UserManager.getInstance().queryAntiAddiction();
    }

    public void submitExtraData(UserExtraData data) {
        UserManager.getInstance().submitExtraData(data);
    }

    public void pay(PayParams params) {
        PayManager.getInstance().pay(params);
    }

    public void share(ShareParams params) {
        ShareManager.getInstance().share(params);
    }

    /**
     * Each lifecycle method reads absImpl's activityCallback at call time, so a callback set later
     * receives the next event. The default adapter ignores every event.
     */
    public void onCreate() {
        absImpl.getInstance().activityCallback.onCreate();
    }

    public void onStart() {
        absImpl.getInstance().activityCallback.onStart();
    }

    public void onRestart() {
        absImpl.getInstance().activityCallback.onRestart();
    }

    public void onResume() {
        absImpl.getInstance().activityCallback.onResume();
    }

    public void onPause() {
        absImpl.getInstance().activityCallback.onPause();
    }

    public void onStop() {
        absImpl.getInstance().activityCallback.onStop();
    }

    public void onDestroy() {
        absImpl.getInstance().activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        absImpl.getInstance().activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        absImpl.getInstance().activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
