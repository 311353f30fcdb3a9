package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * What Lua calls into, and how Java answers Lua.
 */
public class AppInterface {
    private static AppInterface instance;
    private static final HashMap<String, IHandler> handlers = new HashMap<String, IHandler>();

    static {
        handlers.put("SendUserInfo", new SendUserInfo());
    }

    public AppActivity _activity;

    public AppInterface(AppActivity activity) {
        _activity = activity;
        instance = this;
    }

    public static AppActivity getActivity() {
        return instance._activity;
    }

    /**
     * Lua's entry: runs the handler registered under fun and returns its answer, or "" when it
     * fails.
     */
    public static String call(String fun, String arg, String key) {
        try {
            return handlers.get(fun).handle(instance, fun, arg, key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Hands {"fun":..,"key":..,"result":..} to Lua's global jsonCallback.
     */
    public static void jsonCallback(String fun, String key, String result) {
        try {
            JSONObject json = new JSONObject().put("fun", fun).put("key", key).put("result", result);
            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("jsonCallback", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
