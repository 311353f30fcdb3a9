// Stand-in for the Cocos2d-x engine's Lua bridge: logs what Lua would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.d("Lua", luaFunctionName + "(" + value + ")");
    }
}
