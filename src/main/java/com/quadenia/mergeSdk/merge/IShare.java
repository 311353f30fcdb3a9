/*
 * Contract for a share plugin: a method-support query plus share itself.
 */
package com.quadenia.mergeSdk.merge;

import com.quadenia.mergeSdk.merge.param.ShareParams;

/**
 * Share plugin, type 4.
 */
public interface IShare {
    boolean isSupportMethod(String methodName);

    void share(ShareParams params);
}
