/*
 * Game activity that wires Lua to the merge SDK. onCreate first builds AppInterface, which sets
 * the static instance that AppInterface.call and getActivity read, and then runs init2 with debug
 * logging on. Every other lifecycle override calls super first, then the SdkFacade method of the
 * same name with a 2 suffix.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quadenia.mergeSdk.merge.facade.SdkFacade;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    // The game's merge appId and appKey
    private static final String MERGE_APP_ID = "10001";
    private static final String MERGE_APP_KEY = "mergeKey";

    /**
     * Static, so code outside the activity can reach the SDK through AppActivity.sdk.
     */
    public static SdkFacade sdk = SdkFacade.getInstance();

    public static void logs(String msg) {
        Log.d("AppActivity", msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppInterface(this);
        // The "10001" passed here becomes the prefix of order IDs, as SdkFacadeTest's "10001_p1_"
        // check shows; the channel's own appId comes from the channel info instead.
        sdk.init2(this, true, MERGE_APP_ID, MERGE_APP_KEY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart2();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy2();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent2(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult2(requestCode, resultCode, data);
    }
}
