/*
 * Starts the real AppActivity under Robolectric, replays Lua's SendUserInfo call with a role JSON,
 * and checks what the channel logged. ROLE is a template whose %s slot either adds server_name or
 * leaves it out.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quadenia.mergeSdk.SdkFacadeTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Every value is a JSON string, including the numbers.
     */
    private static final String ROLE = "{\"sub_type\":\"1\",\"Username\":\"u1\",\"uid\":\"9\",\"role_id\":\"r1\","
            + "\"role_name\":\"hero\",\"user_level\":\"5\",\"roleCTime\":\"1700000000\",\"vip_level\":\"2\","
            + "\"server_id\":\"3\"%s}";

    private List<String> startAndSend(String role) throws Exception {
        // setup() runs onCreate, which builds AppInterface and runs init2, so AppInterface.call
        // has its instance before the call below.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Lua calls in on the GL thread, and the handler posts its work to the UI thread.
        FutureTask<String> call = new FutureTask<>(() -> AppInterface.call("SendUserInfo", role, "k"));
        new Thread(call).start();
        // SendUserInfo answers "" to Lua, and the role work is still waiting on the main looper at
        // this point.
        assertEquals("", call.get());
        // Runs the work the handler posted, so its channel calls are logged before the logs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return SdkFacadeTest.logs("InnerSdk");
    }

    /** The start: -Drole='{...}' on the command line gives the role that Lua sends. */
    @Test
    public void startsAndReportsRole() throws Exception {
        // Without the property, the role includes server_name "S1".
        String role = System.getProperty("role", String.format(ROLE, ",\"server_name\":\"S1\""));
        List<String> logs = startAndSend(role);
        JSONObject json = new JSONObject(role);
        assertTrue(logs.contains("init appId=20001 cpLoginKey=cpKey"));
        assertTrue(logs.contains("onResume"));
        // The expected line is rebuilt from the role's own values, so a role given on the command
        // line is checked the same way, ending in an empty note.
        assertTrue(logs.contains("submitRoleData " + json.getString("server_id") + "," + json.getString("server_name")
                + "," + json.getString("role_id") + "," + json.getString("role_name") + ","
                + json.getString("user_level") + "," + json.getString("vip_level") + ","));
    }

    @Test
    public void roleMissingAKeyOrNumberIsNotReported() throws Exception {
        // The first role lacks server_name; its logs are not read separately.
        startAndSend(String.format(ROLE, ""));
        // The logs read after this second send still hold the first send's lines, so a single
        // check covers a role missing a key and a role with an empty roleCTime.
        List<String> logs = startAndSend(String.format(ROLE, ",\"server_name\":\"S1\"").replace("1700000000", ""));
        assertTrue(logs.stream().noneMatch(msg -> msg.startsWith("submitRoleData")));
    }
}
