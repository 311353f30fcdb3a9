package com.quadenia.mergeSdk.merge.param;

/**
 * What the game shares. The default share plugin does not read it.
 */
public class ShareParams {
}
