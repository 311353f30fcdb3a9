package com.quadenia.mergeSdk.merge;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Creates the plugin that the manifest names for a type (1 user, 2 pay, 3 push, 4 share), as
 * {@code <meta-data android:name="mergeSdk.plugin.1" android:value="class name"/>}.
 */
public class PluginLoader {
    private static PluginLoader instance;

    public static PluginLoader getInstance() {
        if (instance == null) {
            instance = new PluginLoader();
        }
        return instance;
    }

    private PluginLoader() {
    }

    /**
     * Returns null when no plugin is configured for the type, or when it fails to load.
     */
    public Object getPlugin(int type) {
        Activity activity = absSDK.getInstance().getContext();
        try {
            Bundle meta = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString("mergeSdk.plugin." + type);
            if (name == null) {
                return null;
            }
            return Class.forName(name).getConstructor(Activity.class).newInstance(activity);
        } catch (Exception e) {
            Log.e("mergeSdk", "plugin " + type + " failed to load", e);
            return null;
        }
    }
}
