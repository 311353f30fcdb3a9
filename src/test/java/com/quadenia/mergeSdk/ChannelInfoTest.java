/*
 * Robolectric tests of how init2 behaves when the packaged channel info lacks an appId or is
 * missing entirely. Each test supplies its own AssetManager through WithAssets, whose getAssets
 * returns a static field. Listener events are recorded with SdkFacadeTest's shared events list and
 * recorder.
 */
package com.quadenia.mergeSdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.quadenia.mergeSdk.merge.facade.SdkFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// Its own class, so its own JVM: DefaultSdk keeps the channel's appId of an earlier init.
@RunWith(RobolectricTestRunner.class)
public class ChannelInfoTest {
    /** An activity whose assets the test chooses. */
    public static class WithAssets extends Activity {
        /**
         * Static because Robolectric creates the activity itself, so the test cannot hand the
         * assets in through a constructor.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    /**
     * Clears the shared events first, so each assertion sees only what this init produced.
     */
    private static void init(AssetManager assets) {
        WithAssets.assets = assets;
        SdkFacadeTest.events.clear();
        SdkFacade.getInstance().setSDKListener2(SdkFacadeTest.recorder());
        SdkFacade.getInstance().init2(Robolectric.buildActivity(WithAssets.class).setup().get(), true, "10001", "key");
    }

    @Test
    public void emptyExtensionFailsInitOnlyForTheMissingAppId() throws Exception {
        // Both values give a data object whose extension has no appId: "{}" is an empty JSON
        // object, and "" is empty text.
        for (String extension : List.of("{}", "")) {
            File apk = File.createTempFile("channel", ".apk");
            // Writes a zip holding assets/channel_info.json; addAssetPath then mounts it the way
            // an apk's assets are mounted. For "{}", the entry becomes
            // {"state":{"code":1,"msg":"ok"},"data":{"extension":"{}"}}.
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                zip.putNextEntry(new ZipEntry("assets/channel_info.json"));
                zip.write(("{\"state\":{\"code\":1,\"msg\":\"ok\"},\"data\":{\"extension\":\"" + extension + "\"}}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            AssetManager assets = new AssetManager();
            assets.addAssetPath(apk.getPath());
            // Each pass runs a full init with a fresh listener, so the expected list holds a
            // single event.
            init(assets);
            // InnerSdk's -1: the channel info holds no appId
            assertEquals(List.of("result -10"), SdkFacadeTest.events);
        }
    }

    @Test
    public void missingChannelInfoFailsInitAndLogin() {
        // The system assets hold no channel_info.json, so reading the channel info fails.
        init(Resources.getSystem().getAssets());
        // login2 is still passed on after the failed init, and InnerSdk's login finds no login
        // data because its init stored none.
        SdkFacade.getInstance().login2();
        // -10 for the channel info, -10 for InnerSdk's -1 (no appId), -30 for its -2 (not initialized)
        assertEquals(List.of("result -10", "result -10", "result -30"), SdkFacadeTest.events);
    }
}
