/*
 * Stores the push plugin that PluginLoader returns for type 3. No default is supplied, so the
 * field stays null when none is registered.
 */
package com.quadenia.mergeSdk.merge.manager;

import com.quadenia.mergeSdk.merge.PluginLoader;
import com.quadenia.mergeSdk.merge.PushPlugin;
import com.quadenia.mergeSdk.merge.log.LogUtil;

public class PushManager {
    private static PushManager instance;

    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    private PushManager() {
    }

    private PushPlugin pushPlugin;

    public void loadPlugin() {
        // 3: 推送插件
        pushPlugin = (PushPlugin) PluginLoader.getInstance().getPlugin(3);
        LogUtil.d("init plgPush");
    }
}
