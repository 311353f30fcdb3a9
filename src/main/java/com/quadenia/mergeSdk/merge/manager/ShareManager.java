/*
 * Holds the share plugin and forwards share requests to it. loadPlugin takes plugin type 4 from
 * PluginLoader or falls back to a DefaultShare built with absSDK's context.
 */
package com.quadenia.mergeSdk.merge.manager;

import com.quadenia.mergeSdk.merge.IShare;
import com.quadenia.mergeSdk.merge.PluginLoader;
import com.quadenia.mergeSdk.merge.absSDK;
import com.quadenia.mergeSdk.merge.defaults.DefaultShare;
import com.quadenia.mergeSdk.merge.log.LogUtil;
import com.quadenia.mergeSdk.merge.param.ShareParams;

public class ShareManager {
    private static ShareManager instance;

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    private ShareManager() {
    }

    private IShare sharePlugin;

    /**
     * Requires loadPlugin to have run first, because sharePlugin is called directly and is null
     * until then.
     */
    public void share(ShareParams params) {
        LogUtil.d("share");
        sharePlugin.share(params);
    }

    public void loadPlugin() {
        // 4: 分享插件
        sharePlugin = (IShare) PluginLoader.getInstance().getPlugin(4);
        if (sharePlugin == null) {
            sharePlugin = new DefaultShare(absSDK.getInstance().getContext());
        }
        LogUtil.d("init plgShare");
    }
}
