package org.cocos2dx.lua;

/**
 * Handles one call that Lua makes through AppInterface.
 */
interface IHandler {
    String handle(AppInterface app, String fun, String arg, String key) throws Exception;
}
