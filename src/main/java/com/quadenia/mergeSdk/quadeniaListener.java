package com.quadenia.mergeSdk;

/**
 * Results of the merge SDK, handed on by absImpl.
 */
public interface quadeniaListener {
    void onInit();

    void onResult(int code, String msg);

    void onLoginResult(String data);

    void onPayResult();

    void onLogout();
}
