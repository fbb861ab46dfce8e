package com.ironsource.adqualitysdk.sdk.touch;

/**
 * Marks the proxies made by {@link ProxyUtils#newProxy}.
 */
public interface ProxyMarker {
}
