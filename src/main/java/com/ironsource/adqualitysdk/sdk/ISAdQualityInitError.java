/*
 * Initialization failure reasons, each with a fixed int code that getValue gives out for Unity
 * listeners.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Why an initialization failed.
 */
public enum ISAdQualityInitError {
    NO_ACTIVITY(1),
    EMPTY_APP_KEY(2);

    private final int value;

    ISAdQualityInitError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
