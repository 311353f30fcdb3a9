/*
 * Holds the pay plugin and forwards pay requests to it. loadPlugin fetches plugin type 2 from
 * PluginLoader and, if none is registered, falls back to a DefaultPay built with absSDK's context.
 */
package com.quadenia.mergeSdk.merge.manager;

import com.quadenia.mergeSdk.merge.IPay;
import com.quadenia.mergeSdk.merge.PluginLoader;
import com.quadenia.mergeSdk.merge.absSDK;
import com.quadenia.mergeSdk.merge.defaults.DefaultPay;
import com.quadenia.mergeSdk.merge.log.LogUtil;
import com.quadenia.mergeSdk.merge.param.PayParams;

public class PayManager {
    private static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    private PayManager() {
    }

    private IPay payPlugin;

    /**
     * Before loadPlugin has run, payPlugin is null and the request is dropped with no log line or
     * error.
     */
    public void pay(PayParams params) {
        if (payPlugin != null) {
            LogUtil.d("pay");
            LogUtil.d("PayParams:" + params);
            payPlugin.pay(params);
        }
    }

    public void loadPlugin() {
        // 2: 支付插件
        payPlugin = (IPay) PluginLoader.getInstance().getPlugin(2);
        if (payPlugin == null) {
            payPlugin = new DefaultPay(absSDK.getInstance().getContext());
        }
        LogUtil.d("init plgPay");
    }

}
