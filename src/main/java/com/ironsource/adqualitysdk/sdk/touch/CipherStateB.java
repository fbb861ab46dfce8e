package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Shared state of the keyed string decoder.
 */
final class CipherStateB {
    static final Object lock = new Object();
    static int position;
    static int offset;

    private CipherStateB() {}

    /** Hands the characters back untouched: the hidden strings are not decoded here. */
    static char[] transform(long key, char[] data, int length) {
        return data;
    }
}
