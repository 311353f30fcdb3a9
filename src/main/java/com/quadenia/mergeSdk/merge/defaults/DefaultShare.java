/*
 * Fallback share plugin that ShareManager installs when no share plugin is registered; it answers
 * true for any method name and passes each share request to DefaultSdk, whose share only logs.
 */
package com.quadenia.mergeSdk.merge.defaults;

import android.app.Activity;

import com.quadenia.mergeSdk.merge.IShare;
import com.quadenia.mergeSdk.merge.param.ShareParams;

public class DefaultShare implements IShare {
    private Activity activity;
    public DefaultShare(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    @Override
    public void share(ShareParams params) {
        DefaultSdk.getInstance().share(params);
    }
}
