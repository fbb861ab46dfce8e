package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Shared state of the table string decoder in {@link StringUtils}.
 */
final class DecodeState {
    static final Object LOCK = new Object();
    static int index;
    static char charA;
    static char charB;
    static int quotientA;
    static int remainderA;
    static int quotientB;
    static int remainderB;

    private DecodeState() {}
}
