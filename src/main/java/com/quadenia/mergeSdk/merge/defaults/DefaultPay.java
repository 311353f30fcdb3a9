/*
 * Fallback pay plugin that PayManager installs when no pay plugin is registered; it answers true
 * for any method name and passes each pay request to the DefaultSdk singleton.
 */
package com.quadenia.mergeSdk.merge.defaults;

import android.app.Activity;

import com.quadenia.mergeSdk.merge.IPay;
import com.quadenia.mergeSdk.merge.param.PayParams;

public class DefaultPay implements IPay {
    private Activity activity;
    public DefaultPay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    @Override
    public void pay(PayParams params) {
        DefaultSdk.getInstance().pay(params);
    }
}
