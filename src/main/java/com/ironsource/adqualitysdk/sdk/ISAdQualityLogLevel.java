package com.ironsource.adqualitysdk.sdk;

import android.util.Log;

/**
 * The priority at which the SDK records what it is sent.
 */
public enum ISAdQualityLogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    final int priority;

    ISAdQualityLogLevel(int priority) {
        this.priority = priority;
    }
}
