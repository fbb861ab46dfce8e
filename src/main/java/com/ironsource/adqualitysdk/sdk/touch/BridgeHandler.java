/*
 * Dispatches a named action with arguments and a callback, returning a result.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import java.util.List;

/**
 * Answers named actions.
 */
public interface BridgeHandler {
    Object invoke(String action, List<Object> args, BridgeCallback callback);
}
