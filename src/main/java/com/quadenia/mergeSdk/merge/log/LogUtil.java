/*
 * Debug logging under the tag "mergeSdk", gated by a static flag that absSDK.init sets. Until then
 * the flag is false, and d prints nothing.
 */
package com.quadenia.mergeSdk.merge.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "mergeSdk";
    private static boolean debug;

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    /**
     * Logs only while debug is on.
     */
    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
