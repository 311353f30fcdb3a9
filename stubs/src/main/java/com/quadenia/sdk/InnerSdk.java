// Stand-in for the channel's InnerSdk, a sign-in and billing service that can't be had here.
// It signs in locally, answers every payment unpaid and logs what it is given under "InnerSdk".
package com.quadenia.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quadenia.sdk.inner.bean.LoginResult;

public class InnerSdk {
    private static final String TAG = "InnerSdk";
    private static InnerSdk instance;

    public static InnerSdk getInstance() {
        if (instance == null) {
            instance = new InnerSdk();
        }
        return instance;
    }

    private InnerSdk() {
    }

    private SdkCallback callback;
    private String loginData;
    private boolean paid;

    public void setCallback(SdkCallback callback) {
        this.callback = callback;
    }

    /**
     * Fails with -1 when appId is empty.
     */
    public void init(Context context, String appId, String cpLoginKey) {
        Log.d(TAG, "init appId=" + appId + " cpLoginKey=" + cpLoginKey);
        loginData = TextUtils.isEmpty(appId) ? null : "{\"appid\":\"" + appId + "\"}";
        if (loginData == null) {
            callback.onFailure(-1, "appId is empty");
        } else {
            callback.onInitSuccess();
        }
    }

    /**
     * Fails with -2 before a successful init.
     */
    public void login() {
        if (loginData == null) {
            callback.onFailure(-2, "not initialized");
        } else {
            callback.onLoginSuccess(new LoginResult(loginData));
        }
    }

    public void logout() {
        callback.onLogout();
    }

    /**
     * For tests only: whether the next payments are reported as paid.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Unpaid (-3) unless a test has called setPaid(true).
     */
    public void pay(String amount, String serverName, String serverId, String roleName, String roleId,
                    String roleLevel, String productName, int productId, String orderId, String note) {
        Log.d(TAG, "pay " + TextUtils.join(",", new Object[]{amount, serverName, serverId, roleName, roleId,
                roleLevel, productName, productId, orderId, note}));
        if (paid) {
            callback.onPayResult(orderId);
        } else {
            callback.onFailure(-3, "unpaid");
        }
    }

    public void submitRoleData(String serverId, String serverName, String roleId, String roleName,
                               String roleLevel, String payLevel, String note) {
        Log.d(TAG, "submitRoleData " + TextUtils.join(",", new Object[]{serverId, serverName, roleId, roleName,
                roleLevel, payLevel, note}));
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }
}
