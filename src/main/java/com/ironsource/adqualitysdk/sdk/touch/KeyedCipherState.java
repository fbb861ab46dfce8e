package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Shared state of the keyed string decoder.
 */
final class KeyedCipherState {
    static final Object lock = new Object();
    static int position;
    static int offset;

    private KeyedCipherState() {}

    /** Hands the characters back untouched: the hidden strings are not decoded here. */
    static char[] transform(long key, char[] data, int length) {
        return data;
    }
}
