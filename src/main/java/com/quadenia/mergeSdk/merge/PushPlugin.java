package com.quadenia.mergeSdk.merge;

/**
 * Push plugin, type 3.
 */
public interface PushPlugin {
}
