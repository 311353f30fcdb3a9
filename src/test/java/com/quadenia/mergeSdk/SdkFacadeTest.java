/*
 * Robolectric tests that drive the merge SDK through SdkFacade and check results in two places:
 * the listener events gathered by recorder, and the debug lines logged under "InnerSdk" and
 * "share". Before each test, setUp clears the shared events, installs a fresh recorder and builds
 * a new activity; most tests then call init2. configurePlugin rewrites the manifest meta-data that
 * PluginLoader reads, and RecordingUser is the class it names to replace the default user plugin.
 */
package com.quadenia.mergeSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quadenia.mergeSdk.merge.IUser;
import com.quadenia.mergeSdk.merge.facade.SdkFacade;
import com.quadenia.mergeSdk.merge.param.OrderParams;
import com.quadenia.mergeSdk.merge.param.PayParams;
import com.quadenia.mergeSdk.merge.param.ShareParams;
import com.quadenia.mergeSdk.merge.param.UserExtraData;
import com.quadenia.sdk.InnerSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {
    /**
     * Static, so ChannelInfoTest's init fills the same list. Entries are short strings such as
     * "result -10", so a whole sequence compares in one assertEquals.
     */
    static final List<String> events = new ArrayList<>();
    private final SdkFacade sdk = SdkFacade.getInstance();
    private Activity activity;

    /**
     * Each callback becomes one string. onResult keeps only the code and drops msg, so assertions
     * never depend on message text.
     */
    static quadeniaListener recorder() {
        return new quadeniaListener() {
            public void onInit() { events.add("init"); }
            public void onResult(int code, String msg) { events.add("result " + code); }
            public void onLoginResult(String data) { events.add("login " + data); }
            public void onPayResult() { events.add("paid"); }
            public void onLogout() { events.add("logout"); }
        };
    }

    /**
     * The messages ShadowLog captured for a tag, in logging order; AppActivityTest reads the
     * channel's lines through this as well.
     */
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        events.clear();
        // Installed before any init2, because absImpl passes results on only while a listener is
        // set.
        sdk.setSDKListener2(recorder());
        // setup() takes the activity through create, start and resume. It is a plain Activity, so
        // none of these reach the SDK.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void configurePlugin(int type, String className) {
        Bundle meta = new Bundle();
        meta.putString("mergeSdk.plugin." + type, className);
        // Replaces the whole metaData Bundle, so the manifest then names only this one plugin
        // type.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = meta;
    }

    @Test
    public void initReadsChannelInfoAndLoadsDefaultUser() {
        sdk.init2(activity, true, "10001", "key");
        assertEquals(List.of("init"), events);
        // The channel is initialized with appId 20001 from the channel info, not the "10001"
        // passed to init2.
        assertEquals(List.of("init appId=20001 cpLoginKey=cpKey"), logs("InnerSdk"));
        // The default user plugin does not claim exit, unlike RecordingUser below.
        assertFalse(sdk.isExitSupported());
    }

    @Test
    public void loginAndLogout() {
        sdk.init2(activity, true, "10001", "key");
        sdk.login2();
        sdk.logout2();
        // The login data is the JSON InnerSdk built from the channel appId at init.
        assertEquals(List.of("init", "login {\"appid\":\"20001\"}", "logout"), events);
    }

    @Test
    public void payIsUnpaidUntilBillingReportsIt() {
        sdk.init2(activity, true, "10001", "key");
        PayParams params = new PayParams();
        params.setBuyNum(2);
        params.setPrice(6);
        params.setServerName("S1");
        params.setServerID(3);
        params.setRoleName("hero");
        params.setRoleID("r1");
        params.setRoleLevel(5);
        params.setProductName("gems");
        params.setProductID("7");
        params.setOrderID("o1");
        params.setExtension("x");
        // The first pay2 runs while InnerSdk reports payments unpaid, which reaches the listener
        // as "result -50".
        sdk.pay2(params);
        InnerSdk.getInstance().setPaid(true);
        sdk.pay2(params);
        // Restores the default so a later payment through the same InnerSdk instance is not
        // reported paid.
        InnerSdk.getInstance().setPaid(false);
        assertEquals(List.of("init", "result -50", "paid"), events);
        // The amount 12 is price 6 times buyNum 2, followed by server name, server ID, role name,
        // role ID, level, product name, product ID, order ID and extension.
        assertTrue(logs("InnerSdk").contains("pay 12,S1,3,hero,r1,5,gems,7,o1,x"));
    }

    @Test
    public void createOrderGivesANewIdEachCall() {
        sdk.init2(activity, true, "10001", "key");
        OrderParams params = new OrderParams();
        params.setProductID("p1");
        String first = sdk.createOrder(params);
        assertTrue(first.startsWith("10001_p1_"));
        // The running count makes the two IDs differ even when both calls fall in the same
        // millisecond.
        assertNotEquals(first, sdk.createOrder(params));
    }

    @Test
    public void submitExtraDataReachesTheChannel() {
        sdk.init2(activity, true, "10001", "key");
        UserExtraData data = new UserExtraData();
        data.setServerID(3);
        data.setServerName("S1");
        data.setRoleID("r1");
        data.setRoleName("hero");
        data.setRoleLevel("5");
        data.setPayLevel("2");
        data.setExtension("");
        sdk.submitExtraData2(data);
        // An empty extension still appears as a final empty field, hence the trailing comma.
        assertTrue(logs("InnerSdk").contains("submitRoleData 3,S1,r1,hero,5,2,"));
    }

    @Test
    public void shareIsNotOpen() {
        sdk.init2(activity, true, "10001", "key");
        sdk.share2(new ShareParams());
        // Exactly one line is logged under "share", with this message, and nothing more.
        assertEquals(List.of("分享功能未开放"), logs("share"));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        sdk.init2(activity, true, "10001", "key");
        sdk.onStart2();
        sdk.onResume2();
        sdk.onPause2();
        sdk.onStop2();
        sdk.onRestart2();
        sdk.onNewIntent2(new Intent());
        sdk.onActivityResult2(1, Activity.RESULT_OK, null);
        sdk.onDestroy2();
        // Index 0 is the init line. Every forwarded event runs between init and onDestroy, so this
        // proves that start, stop, restart, new intent and activity result add no InnerSdk line,
        // while resume, pause and destroy add one each, in order.
        assertEquals(List.of("onResume", "onPause", "onDestroy"), logs("InnerSdk").subList(1, 4));
    }

    @Test
    public void runOnMainThreadPostsToTheMainLooper() throws InterruptedException {
        // A one-element array, so the lambda can write the result while the variable stays
        // effectively final.
        boolean[] ranOnMain = {false};
        Thread worker = new Thread(() -> sdk.runOnMainThread2(
                () -> ranOnMain[0] = Looper.myLooper() == Looper.getMainLooper()));
        worker.start();
        // join ensures the post has happened before idle drains the main looper's queue, which
        // runs the runnable.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranOnMain[0]);
    }

    public static class RecordingUser implements IUser {
        static final List<String> calls = new ArrayList<>();

        /**
         * Takes an Activity because PluginLoader builds plugins through
         * getConstructor(Activity.class).
         */
        public RecordingUser(Activity activity) { }
        /**
         * Accepts only "exit", which makes isExitSupported true below.
         */
        public boolean isSupportMethod(String methodName) { return methodName.equals("exit"); }
        public void login() { calls.add("login"); }
        public void loginCustom(String data) { calls.add("loginCustom " + data); }
        public void switchLogin() { calls.add("switchLogin"); }
        public void realNameRegister() { calls.add("realNameRegister"); }
        public void logout() { calls.add("logout"); }
        public boolean showAccountCenter() { return false; }
        public void exit() { calls.add("exit"); }
        public void queryAntiAddiction() { calls.add("queryAntiAddiction"); }
        public void submitExtraData(UserExtraData data) { calls.add("submitExtraData"); }
        public void postGiftCode(String code) { calls.add("postGiftCode " + code); }
    }

    @Test
    public void configuredUserPluginReplacesTheDefault() {
        configurePlugin(1, RecordingUser.class.getName());
        sdk.init2(activity, true, "10001", "key");
        // Each facade call is expected to arrive at the plugin once, in call order.
        sdk.loginCustom("d");
        sdk.switchLogin2();
        sdk.postGiftCode2("g");
        sdk.realNameRegister();
        sdk.queryAntiAddiction2();
        sdk.exit();
        assertTrue(sdk.isExitSupported());
        assertEquals(List.of("loginCustom d", "switchLogin", "postGiftCode g", "realNameRegister",
                "queryAntiAddiction", "exit"), RecordingUser.calls);
        // the default user plugin, which starts the channel, was not created
        assertEquals(List.of(), events);
    }

    @Test
    public void pluginThatFailsToLoadFallsBackToTheDefault() {
        // Class.forName fails here, so PluginLoader logs the error and returns null, and the
        // default user plugin is loaded and reports init.
        configurePlugin(1, "no.such.Plugin");
        sdk.init2(activity, true, "10001", "key");
        assertEquals(List.of("init"), events);
    }
}
