package com.quadenia.mergeSdk.merge;

import android.content.Intent;

/**
 * The activity events that absSDK forwards. Override only those that are needed.
 */
public class ActivityCallbackAdapter {
    public void onCreate() { }

    public void onStart() { }

    public void onRestart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onNewIntent(Intent intent) { }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
