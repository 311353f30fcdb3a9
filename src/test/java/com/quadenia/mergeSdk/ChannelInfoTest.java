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

import java.util.List;

// Its own class, so its own JVM: DefaultSdk keeps the channel's appId of an earlier init.
@RunWith(RobolectricTestRunner.class)
public class ChannelInfoTest {
    public static class NoChannelInfo extends Activity {
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    public void missingChannelInfoFailsInitAndLogin() {
        SdkFacade sdk = SdkFacade.getInstance();
        sdk.setSDKListener2(SdkFacadeTest.recorder());
        sdk.init2(Robolectric.buildActivity(NoChannelInfo.class).setup().get(), true, "10001", "key");
        sdk.login2();
        // -10 for the channel info, -10 for InnerSdk's -1 (no appId), -30 for its -2 (not initialized)
        assertEquals(List.of("result -10", "result -10", "result -30"), SdkFacadeTest.events);
    }
}
