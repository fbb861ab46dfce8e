package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Callback handed along with a {@link BridgeHandler} action.
 */
public interface BridgeCallback {
}
