/*
 * Tests the order in ChainedWebViewClient: a callback reaches the secondary client first and then
 * the primary. For shouldOverrideUrlLoading, true from the secondary ends the chain; otherwise the
 * primary decides, and a null primary leaves WebViewClient's default answer. The last test covers
 * getPrimaryClient and an action that invoke doesn't know.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChainedWebViewClientTest {
    /**
     * Holds the calls in the order they happen, filled by Recording and compared whole, so both
     * order and count matter; JUnit makes a new instance for each test, so the list starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records each callback under its name and answers shouldOverrideUrlLoading with a fixed
     * value, so a test picks which client claims the URL.
     */
    private class Recording extends WebViewClient {
        private final String name;
        private final boolean overrides;

        Recording(String name, boolean overrides) {
            this.name = name;
            this.overrides = overrides;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add(name + " finished " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add(name + " override " + url);
            return overrides;
        }
    }

    @Test
    public void callbackReachesSecondaryThenPrimary() {
        new ChainedWebViewClient(new Recording("primary", false), new Recording("secondary", false))
                .onPageFinished(null, "u");
        assertEquals(List.of("secondary finished u", "primary finished u"), calls);
    }

    @Test
    public void withoutPrimaryTheDefaultAnswers() {
        // With a null primary the secondary still hears both calls, and the override answer is
        // false, the base WebViewClient's answer.
        ChainedWebViewClient client = new ChainedWebViewClient(null, new Recording("secondary", false));
        client.onPageFinished(null, "u");
        assertFalse(client.shouldOverrideUrlLoading(null, "u"));
        assertEquals(List.of("secondary finished u", "secondary override u"), calls);
    }

    @Test
    public void overrideBySecondaryStopsThere() {
        assertTrue(new ChainedWebViewClient(new Recording("primary", false), new Recording("secondary", true))
                .shouldOverrideUrlLoading(null, "u"));
        // When the secondary returns true the primary is never asked, so only one call is
        // recorded.
        assertEquals(List.of("secondary override u"), calls);
    }

    @Test
    public void otherwiseThePrimaryDecides() {
        assertTrue(new ChainedWebViewClient(new Recording("primary", true), new Recording("secondary", false))
                .shouldOverrideUrlLoading(null, "u"));
        // When the secondary returns false, the primary's true becomes the answer, after both were
        // asked.
        assertEquals(List.of("secondary override u", "primary override u"), calls);
    }

    @Test
    public void primaryClientAndUnknownAction() {
        WebViewClient primary = new WebViewClient();
        ChainedWebViewClient client = new ChainedWebViewClient(primary, new WebViewClient());
        assertSame(primary, client.getPrimaryClient());
        // The test expects invoke to return null for an action name it doesn't know.
        assertNull(client.invoke("unknown", Collections.emptyList(), null));
    }
}
