package com.ironsource.adqualitysdk.sdk.touch;

import android.util.Log;

/**
 * Reports errors caught in the touch package.
 */
final class ErrorReporter {
    private ErrorReporter() {}

    /**
     * Logs the error under the given tag. {@code critical} marks errors of the proxy layer; both
     * kinds are logged alike.
     */
    static void report(String tag, String message, Throwable error, boolean critical) {
        Log.e(tag, message, error);
    }
}
