package com.ironsource.adqualitysdk.sdk.touch;

import android.webkit.WebViewClient;

/**
 * Gives the WebView client that a wrapper was built around.
 */
public interface ClientProvider {
    WebViewClient getPrimaryClient();
}
