package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Shared state of the pairwise string decoders: the lock they hold and their position.
 */
final class PairwiseCipherState {
    static final Object lock = new Object();
    static int position;

    private PairwiseCipherState() {}
}
