package com.quadenia.mergeSdk.merge;

import com.quadenia.mergeSdk.quadeniaListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The side that channel code reports to. Results go on to the listener set through absSDK, and
 * nothing happens while none is set.
 */
public class absImpl {
    private static absImpl instance;

    public static absImpl getInstance() {
        if (instance == null) {
            instance = new absImpl();
        }
        return instance;
    }

    private absImpl() {
    }

    quadeniaListener listener;
    ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    /**
     * The channel info packaged with the app in assets/channel_info.json, or "" when it can't be
     * read.
     */
    public String getChannelInfo() {
        try (InputStream in = absSDK.getInstance().getApplication().getAssets().open("channel_info.json")) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            return "";
        }
    }

    public void onInit() {
        if (listener != null) {
            listener.onInit();
        }
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String data) {
        if (listener != null) {
            listener.onLoginResult(data);
        }
    }

    public void onPayResult() {
        if (listener != null) {
            listener.onPayResult();
        }
    }

    public void onLogout() {
        if (listener != null) {
            listener.onLogout();
        }
    }
}
