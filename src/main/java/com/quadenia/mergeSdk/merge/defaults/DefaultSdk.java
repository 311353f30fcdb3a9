/*
 * Adapts the merge layer's ISDK calls onto InnerSdk and turns InnerSdk events back into absImpl
 * notifications. init runs in a fixed order: it registers the InnerSdk callback, hands absImpl a
 * lifecycle adapter, reads appId and cpLoginKey from the channel info, then calls InnerSdk.init
 * with those two values. Login, logout, role data and pay are forwarded with their parameters
 * flattened to strings. share only logs, and the remaining ISDK methods have empty bodies.
 * DefaultPay, DefaultShare and DefaultUser all reach it through the one instance from getInstance.
 */
package com.quadenia.mergeSdk.merge.defaults;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quadenia.mergeSdk.merge.ActivityCallbackAdapter;
import com.quadenia.mergeSdk.merge.ISDK;
import com.quadenia.mergeSdk.merge.absImpl;
import com.quadenia.mergeSdk.merge.param.PayParams;
import com.quadenia.mergeSdk.merge.param.ShareParams;
import com.quadenia.mergeSdk.merge.param.UserExtraData;
import com.quadenia.sdk.inner.bean.LoginResult;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultSdk implements ISDK {
    private static DefaultSdk instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static DefaultSdk getInstance() {
        if (instance == null) {
            instance = new DefaultSdk();
        }
        return instance;
    }

    private DefaultSdk() { }

    /**
     * Both start empty and are set only by loadChannelInfo; when a key is absent from extension,
     * InnerSdk.init receives the empty or earlier value.
     */
    private String appId = "";
    private String cpLoginKey = "";

    /**
     * Reports -10 through impl when the channel info is empty, not valid JSON or its state code is
     * not 1. In that case appId and cpLoginKey keep their previous values.
     */
    private void loadChannelInfo(Context context) {
        // The expected shape is {"state":{"code":..,"msg":..},"data":{"extension":"..."}}; a
        // missing field or a wrong type throws JSONException, which the catch below turns into a
        // -10 report.
        String channelInfo = impl.getChannelInfo();
        if (TextUtils.isEmpty(channelInfo)) {
            impl.onResult(-10, "初始化时获取渠道信息失败");
        } else {
            try {
                JSONObject json = new JSONObject(channelInfo);
                JSONObject state = json.getJSONObject("state");
                if (state.getInt("code") != 1) {
                    impl.onResult(-10, "初始化时获取渠道信息失败,MSG:" + state.getString("msg"));
                } else {
                    JSONObject data = json.getJSONObject("data");
                    String extension = data.getString("extension");
                    // extension 为形如 {"key":"value",...} 的扁平键值字符串
                    HashMap<String, String> map = new HashMap<>();
                    // Strips the outer braces and all quotes, then splits on ',' and ':'. For
                    // example {"appid":"a1","cpLoginKey":"k2"} yields appid=a1 and cpLoginKey=k2.
                    // Keys and values must not contain ',' or ':'. A pair with no ':' or no value
                    // is skipped.
                    String body = extension.length() > 1
                            ? extension.substring(1, extension.length() - 1) : "";
                    body = body.replaceAll("\"", "");
                    String[] pairs = body.split(",");
                    for (String pair : pairs) {
                        String[] keyValue = pair.split(":");
                        if (keyValue.length > 1) {
                            map.put(keyValue[0], keyValue[1]);
                        }
                    }
                    // Only the appid and cpLoginKey entries are used and other parsed pairs are
                    // ignored; a key that appears twice keeps its last value because HashMap.put
                    // overwrites.
                    if (map.containsKey("appid")) {
                        appId = map.get("appid");
                    }
                    if (map.containsKey("cpLoginKey")) {
                        cpLoginKey = map.get("cpLoginKey");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                impl.onResult(-10, "初始化时获取渠道信息失败");
            }
        }
    }

    /**
     * Both singletons are looked up once, while the DefaultSdk instance is being built, and are
     * reused by every later call.
     */
    private absImpl impl = absImpl.getInstance();
    private com.quadenia.sdk.InnerSdk innerSdk = com.quadenia.sdk.InnerSdk.getInstance();

    /**
     * Forwards only resume, pause and destroy to InnerSdk; any other lifecycle hooks keep
     * ActivityCallbackAdapter's own behaviour.
     */
    private ActivityCallbackAdapter createCallbackAdapter() {
        return new ActivityCallbackAdapter() {
            @Override
            public void onResume() {
                innerSdk.onResume();
            }

            @Override
            public void onPause() {
                innerSdk.onPause();
            }

            @Override
            public void onDestroy() {
                innerSdk.onDestroy();
            }
        };
    }

    @Override
    public void init(Context context) {
        // The callback is set before InnerSdk.init is called, so the outcome of init has a
        // listener to reach; each event is relayed to absImpl.
        innerSdk.setCallback(new com.quadenia.sdk.SdkCallback() {
            @Override
            public void onInitSuccess() {
                impl.onInit();
            }

            @Override
            public void onPayResult(String msg) {
                // The message from InnerSdk is not passed on; absImpl only learns that a pay
                // result arrived.
                impl.onPayResult();
            }

            @Override
            public void onLoginSuccess(LoginResult info) {
                impl.onLoginResult(info.getLoginData());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Maps InnerSdk failure codes to absImpl result codes: -1 to -10, -2 to -30, -3 to
                // -50 and -4 to -70. Any other code falls through the switch and is not reported.
                switch (code) {
                    case -1:
                        impl.onResult(-10, msg);
                        break;
                    case -2:
                        impl.onResult(-30, msg);
                        break;
                    case -3:
                        impl.onResult(-50, msg);
                        break;
                    case -4:
                        impl.onResult(-70, msg);
                        break;
                }
            }

            @Override
            public void onLogout() {
                impl.onLogout();
            }

            @Override
            public void onExit() {

            }
        });

        impl.setActivityCallback(createCallbackAdapter());

        // This must run before the next line, because it is what fills the appId and cpLoginKey
        // that InnerSdk.init receives.
        loadChannelInfo(context);
        innerSdk.init(context, appId, cpLoginKey);
    }

    @Override
    public void login() {
        innerSdk.login();
    }

    @Override
    public void loginCustom(String data) {

    }

    @Override
    public void switchLogin() {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void logout() {
        innerSdk.logout();
    }

    @Override
    public void exit(){

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void submitExtraData(UserExtraData data) {
        // String concatenation turns the server ID into text, since submitRoleData takes every
        // argument as a String.
        String serverId = data.getServerID()+"";
        String serverName = data.getServerName();
        String roleId = data.getRoleID();
        String roleName = data.getRoleName();
        String roleLevel = data.getRoleLevel();
        String payLevel = data.getPayLevel();
        String note = data.getExtension();
        innerSdk.submitRoleData(serverId,serverName,roleId,roleName,roleLevel,payLevel,note);
    }

    @Override
    public void pay(PayParams params) {
        // The amount is the buy count times the unit price, as text; for example, 3 units at a
        // price of 6 give "18" when both values are integers.
        String amount = params.getBuyNum()*params.getPrice()+"";
        String serverName = params.getServerName();
        String serverId = params.getServerID()+"";
        String roleName = params.getRoleName();
        String roleId = params.getRoleID();
        String roleLevel = params.getRoleLevel()+"";
        String productName = params.getProductName();
        // The product ID must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before InnerSdk.pay is reached.
        int productId = Integer.parseInt(params.getProductID());
        String orderId = params.getOrderID();
        String note = params.getExtension();
        innerSdk.pay(amount,serverName,serverId,roleName,roleId,roleLevel,productName,productId,orderId,note);
    }

    @Override
    public void share(ShareParams params) {
        Log.e("share", "分享功能未开放");
    }

    @Override
    public void showAccountCenter() {

    }

    @Override
    public void postGiftCode(String code) {

    }
}
