/*
 * Contract for a pay plugin; pay receives the game's PayParams.
 */
package com.quadenia.mergeSdk.merge;

import com.quadenia.mergeSdk.merge.param.PayParams;

/**
 * Pay plugin, type 2.
 */
public interface IPay {
    boolean isSupportMethod(String methodName);

    void pay(PayParams params);
}
