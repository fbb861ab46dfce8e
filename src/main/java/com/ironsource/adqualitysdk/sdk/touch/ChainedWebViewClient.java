/*
 * Wraps two WebViewClient instances so that one WebView can feed both: each callback goes to the
 * secondary client first, with any Throwable it raises caught and passed to ErrorReporter, and
 * then to the primary client, or to the inherited WebViewClient behaviour when the primary is
 * null. Return values of secondary calls are mostly discarded, so the WebView sees the primary's
 * or the inherited result, except that a secondary that claims a URL load makes the chain return
 * true. URL-override handling also walks a nested ChainedWebViewClient primary so that every
 * secondary in such a chain sees the claimed load. Two private decoders turn encoded literals into
 * the report strings and the action names matched by invoke, and many methods also advance two
 * static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards every WebView callback to the secondary client first and then to the
 * primary client, falling back to the default behaviour when there is no primary client.
 */
public class ChainedWebViewClient extends WebViewClient implements BridgeHandler, ClientProvider {
    /**
     * Key characters for decodePairwise: keyTwo and keyOne are mixed into the second char of each
     * pair. Changing either changes every string that decoder returns.
     */
    private static char keyOne = 12194;
    private static char keyTwo = 14041;
    /**
     * Static counters shared by every instance and every thread, updated without synchronization.
     * Methods add a fixed step to one, store the sum modulo 128 in the other, and some branch on
     * the parity of the sum. Because both start non-negative, stored values stay in 0..127.
     */
    private static int opIndex = 0;
    private static int opSeed = 1;
    /**
     * keyThree and keyFour are mixed into the first char of each pair in decodePairwise.
     */
    private static char keyThree = 379;
    private static char keyFour = 33993;
    /**
     * Key for decodeKeyed. It is passed to KeyedCipherState.transform and multiplied by each
     * char's offset in the XOR step. That product is narrowed to a char, so only its low 16 bits
     * affect a result.
     */
    private static long keyLong = -3550172548621331211L;
    /**
     * Client whose results reach the WebView. When it is null, each callback falls back to the
     * inherited WebViewClient behaviour; getPrimaryClient exposes it.
     */
    private WebViewClient primaryClient;
    /**
     * Client told first on every callback. Its exceptions are caught and reported, so a null here
     * causes a caught and reported NullPointerException on each callback while the primary is
     * still called.
     */
    private WebViewClient secondaryClient;

    /**
     * Neither argument is checked here; the field comments describe what a null in either position
     * leads to.
     */
    public ChainedWebViewClient(WebViewClient primaryClient, WebViewClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    /**
     * Backs shouldOverrideUrlLoading(WebView, String). If the secondary returns true, or chained
     * is true, a primary that is itself a ChainedWebViewClient is called with chained = true, its
     * result is ignored, and true is returned. Otherwise a custom primary decides, then super.
     * Example: outer(A, S1) wraps inner(P, S2). When S1 claims the URL, S2 is asked through the
     * inner call, inner returns true without asking P, and outer returns true without asking A.
     */
    private boolean shouldOverrideUrl(WebView view, String url, boolean chained) {
        delegate: {
            Throwable error;
            report: {
                overridden: {
                    try {
                        if (this.secondaryClient.shouldOverrideUrlLoading(view, url)) {
                            break overridden;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break report;
                    }
                    int step = opSeed + 47;
                    opIndex = step % 128;
                    // With chained false and the secondary declining, no chain walk happens and
                    // the primary/super decision below gives the answer.
                    if (!chained) {
                        break delegate;
                    }
                }
                forwarded: {
                    try {
                        // Only a nested ChainedWebViewClient is walked here; an ordinary primary
                        // is never told about a URL the secondary has claimed.
                        if (!(this.primaryClient instanceof ChainedWebViewClient)) {
                            break forwarded;
                        }
                    } catch (Throwable th) {
                        error = th;
                        break report;
                    }
                    int step = opSeed + 91;
                    opIndex = step % 128;
                    try {
                        ((ChainedWebViewClient) this.primaryClient).shouldOverrideUrl(view, url, true);
                    } catch (Throwable th) {
                        error = th;
                        break report;
                    }
                }
                try {
                    return true;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Reached only when the secondary or the nested walk threw. After the report the
            // method still asks the primary or super, so a failing secondary does not block normal
            // loading. makeMeasureSpec(0, 0) is 0, so the first decode length is 1.
            ErrorReporter.report(decodeKeyed("",
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(),
                    decodePairwise("",
                    50 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), error, false);
        }
        // The primary is asked only when isCustomClient accepts it. If it throws, the exception is
        // reported and super's default answer is used instead.
        if (isCustomClient()) {
            int step = opSeed + 61;
            opIndex = step % 128;
            int parity = step % 2;
            try {
                if (parity != 0) {
                    boolean result = this.primaryClient.shouldOverrideUrlLoading(view, url);
                    int trap = 28 / 0;
                    return result;
                }
                return this.primaryClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable th) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorReporter.report(decodeKeyed("",
                        -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                        decodeKeyed("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), th, false);
            }
        }
        // Default WebViewClient answer, reached with no usable primary, after the primary threw,
        // or after a failure in the walk above with no custom primary.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** Decodes an obfuscated string literal. */
    private static String decodePairwise(String encoded, int length) {
        // Works on consecutive char pairs, so encoded must have even length. Each pair runs
        // through 16 rounds: the second char, then the first, is reduced by a mix of the other
        // char shifted left 4 and right 5, two key chars and a running delta. Delta starts at
        // 58224 and drops by 40503 each round; results are narrowed to 16 bits. A null encoded
        // ends in a NullPointerException at data.length.
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock guards the shared PairwiseCipherState.position cursor, which each call resets
        // to 0. Without it, two threads decoding at once would move each other's cursor.
        synchronized (PairwiseCipherState.lock) {
            char[] output = new char[data.length];
            PairwiseCipherState.position = 0;
            char[] pair = new char[2];
            while (PairwiseCipherState.position < data.length) {
                pair[0] = data[PairwiseCipherState.position];
                pair[1] = data[PairwiseCipherState.position + 1];
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + delta) ^ ((pair[0] << 4) + keyTwo) ^ ((pair[0] >>> 5) + keyOne);
                    pair[0] -= (pair[1] + delta) ^ ((pair[1] << 4) + keyThree) ^ ((pair[1] >>> 5) + keyFour);
                    delta -= 40503;
                }
                output[PairwiseCipherState.position] = pair[0];
                output[PairwiseCipherState.position + 1] = pair[1];
                PairwiseCipherState.position += 2;
            }
            // Only the first length chars are kept. length must lie between 0 and the encoded
            // length, or the String constructor throws.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Returns true only for a non-null primary whose runtime class is not WebViewClient itself.
     * Any subclass counts, anonymous ones included, because the test is getClass().equals and not
     * instanceof. A plain WebViewClient is passed over because super gives the same default answer
     * for this overload.
     */
    private boolean isCustomClient() {
        int step = opSeed + 47;
        opIndex = step % 128;
        if (step % 2 != 0) {
            WebViewClient client = this.primaryClient;
            int marker;
            try {
                ((ChainedWebViewClient) null).superHashCode();
                marker = client != null ? 6 : 16;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 16) {
                return false;
            }
        } else if (this.primaryClient == null) {
            return false;
        }
        if (!this.primaryClient.getClass().equals(WebViewClient.class)) {
            int nextStep = opSeed + 55;
            opIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int trap = 51 / 0;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Counterpart of shouldOverrideUrl for the WebResourceRequest overload, with the same chain
     * walk and return-true rule. Afterwards, however, any non-null primary is asked, a plain
     * WebViewClient included, since there is no isCustomClient check here.
     */
    private boolean shouldOverrideRequest(WebView view, WebResourceRequest request, boolean chained) {
        int step = opIndex + 7;
        opSeed = step % 128;
        int parity = step % 2;
        delegate: {
            try {
                overridden: {
                    if (parity == 0) {
                        boolean result = this.secondaryClient.shouldOverrideUrlLoading(view, request);
                        int length = ((Object[]) null).length;
                        if (result) {
                            break overridden;
                        }
                    } else if (this.secondaryClient.shouldOverrideUrlLoading(view, request)) {
                        break overridden;
                    }
                    if (!chained) {
                        break delegate;
                    }
                }
                if (this.primaryClient instanceof ChainedWebViewClient) {
                    ((ChainedWebViewClient) this.primaryClient).shouldOverrideRequest(view, request, true);
                }
                return true;
            } catch (Throwable th) {
                // Failures of the secondary or of the nested walk are reported here. Control then
                // falls through to the primary/super decision, as in shouldOverrideUrl.
                String tag = decodeKeyed("",
                        1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag,
                        decodePairwise("",
                        55 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), th, false);
            }
        }
        // An exception from the primary is reported, and super's default answer is returned in its
        // place.
        if (this.primaryClient != null) {
            int nextStep = opSeed + 15;
            opIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            try {
                boolean result;
                if (nextParity != 0) {
                    result = this.primaryClient.shouldOverrideUrlLoading(view, request);
                    int trap = 77 / 0;
                } else {
                    result = this.primaryClient.shouldOverrideUrlLoading(view, request);
                }
                return result;
            } catch (Throwable th) {
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so the
                // decodePairwise length here is 55 - (-1) = 56.
                ErrorReporter.report(decodeKeyed("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern(),
                        decodePairwise("",
                        55 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Returns the secondary client to invoke. The method is private, and invoke is its only caller
     * in this class.
     */
    private Object getSecondaryClient() {
        int step = opIndex + 77;
        opSeed = step % 128;
        WebViewClient client;
        if (step % 2 != 0) {
            client = this.secondaryClient;
        } else {
            client = this.secondaryClient;
            try {
                int trap = 59 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return client;
    }

    /** Decodes an obfuscated string literal. */
    private static String decodeKeyed(String encoded, int length) {
        // Hands the raw chars and keyLong to KeyedCipherState.transform. Every char from index 4
        // on is then XORed with one of the first four chars, picked cyclically by index, and with
        // the low 16 bits of (index - 4) * keyLong. The first four chars serve only as key and are
        // left out of the result. Example: index 6 is XORed with index 2 and with (char) (2 *
        // keyLong).
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock serializes use of the shared position and offset fields of KeyedCipherState,
        // and the transform call, across threads.
        synchronized (KeyedCipherState.lock) {
            char[] output = KeyedCipherState.transform(keyLong, data, length);
            KeyedCipherState.position = 4;
            while (KeyedCipherState.position < output.length) {
                KeyedCipherState.offset = KeyedCipherState.position - 4;
                output[KeyedCipherState.position] = (char) (output[KeyedCipherState.position]
                        ^ output[KeyedCipherState.position % 4] ^ KeyedCipherState.offset * keyLong);
                KeyedCipherState.position++;
            }
            // transform must yield at least four chars, or the count given to the String
            // constructor is negative and it throws.
            result = new String(output, 4, output.length - 4);
        }
        return result;
    }

    /**
     * The secondary is told first and any failure is reported. The primary runs next, or super
     * when there is none. An exception from the primary is not caught here and goes back to
     * whoever invoked the callback. The counter step after the secondary call is skipped when it
     * threw.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int step = opSeed + 53;
        opIndex = step % 128;
        notified: {
            try {
                this.secondaryClient.doUpdateVisitedHistory(view, url, isReload);
            } catch (Throwable th) {
                ErrorReporter.report(decodeKeyed("",
                        1 - TextUtils.getCapsMode("", 0, 0)).intern(),
                        decodeKeyed("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), th, false);
                break notified;
            }
            int nextStep = opIndex + 25;
            opSeed = nextStep % 128;
        }
        if (this.primaryClient != null) {
            int nextStep = opSeed + 33;
            opIndex = nextStep % 128;
            this.primaryClient.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * dontResend and resend go unchanged to the secondary and then to the primary, or to super
     * when there is no primary.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        int step = opIndex + 115;
        opSeed = step % 128;
        try {
            if (step % 2 != 0) {
                this.secondaryClient.onFormResubmission(view, dontResend, resend);
            } else {
                this.secondaryClient.onFormResubmission(view, dontResend, resend);
                int trap = 98 / 0;
            }
        } catch (Throwable th) {
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the decodePairwise length
            // here is 39.
            ErrorReporter.report(decodeKeyed("",
                    1 - KeyEvent.getDeadChar(0, 0)).intern(),
                    decodePairwise("",
                    Color.rgb(0, 0, 0) + 16777255).intern(), th, false);
        }
        if (this.primaryClient != null) {
            int nextStep = opIndex + 49;
            opSeed = nextStep % 128;
            this.primaryClient.onFormResubmission(view, dontResend, resend);
            return;
        }
        super.onFormResubmission(view, dontResend, resend);
    }

    /**
     * Called once per resource load, so a secondary that keeps throwing produces one report per
     * resource.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        int step = opSeed + 77;
        opIndex = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                this.secondaryClient.onLoadResource(view, url);
                ((ChainedWebViewClient) null).superHashCode();
            } else {
                this.secondaryClient.onLoadResource(view, url);
            }
        } catch (Throwable th) {
            String tag = decodeKeyed("",
                    1 - Gravity.getAbsoluteGravity(0, 0)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag,
                    decodeKeyed("",
                    elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onLoadResource(view, url);
            return;
        }
        int nextStep = opIndex + 85;
        opSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            this.primaryClient.onLoadResource(view, url);
        } else {
            this.primaryClient.onLoadResource(view, url);
            try {
                int trap = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * A non-null primary returns right after its call; super and the counter update after it run
     * only when there is no primary.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        int step = opIndex + 79;
        opSeed = step % 128;
        try {
            if (step % 2 != 0) {
                this.secondaryClient.onPageCommitVisible(view, url);
            } else {
                this.secondaryClient.onPageCommitVisible(view, url);
                int trap = 69 / 0;
            }
        } catch (Throwable th) {
            // -16777215 minus Color.rgb(0, 0, 0), which is -16777216, gives a decode length of 1.
            ErrorReporter.report(decodeKeyed("",
                    -16777215 - Color.rgb(0, 0, 0)).intern(),
                    decodeKeyed("",
                    1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), th, false);
        }
        WebViewClient client = this.primaryClient;
        if (client != null) {
            client.onPageCommitVisible(view, url);
            return;
        }
        super.onPageCommitVisible(view, url);
        int nextStep = opIndex + 43;
        opSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * A failing secondary does not stop the primary, or super, from receiving the finish event.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        int step = opSeed + 125;
        opIndex = step % 128;
        try {
            this.secondaryClient.onPageFinished(view, url);
        } catch (Throwable th) {
            String tag = decodeKeyed("",
                    Color.argb(0, 0, 0, 0) + 1).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(tag,
                    decodeKeyed("",
                    elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onPageFinished(view, url);
            int nextStep = opSeed + 15;
            opIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int trap = 55 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        this.primaryClient.onPageFinished(view, url);
    }

    /**
     * Same order as onPageFinished, so each client sees a page start and its finish in the same
     * relative order.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int step = opSeed + 25;
        opIndex = step % 128;
        try {
            this.secondaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    ExpandableListView.getPackedPositionGroup(0L) + 1).intern(),
                    decodeKeyed("",
                    1 - ExpandableListView.getPackedPositionGroup(0L)).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onPageStarted(view, url, favicon);
            int nextStep = opSeed + 81;
            opIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((ChainedWebViewClient) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        int nextStep = opSeed + 11;
        opIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            this.primaryClient.onPageStarted(view, url, favicon);
        } else {
            this.primaryClient.onPageStarted(view, url, favicon);
            try {
                ((ChainedWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The same ClientCertRequest goes to the secondary and then to the primary, or to super when
     * there is no primary.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        int step = opIndex + 49;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    1 - TextUtils.indexOf("", "")).intern(),
                    decodeKeyed("",
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedClientCertRequest(view, request);
            return;
        }
        int nextStep = opIndex + 79;
        opSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            this.primaryClient.onReceivedClientCertRequest(view, request);
        } else {
            this.primaryClient.onReceivedClientCertRequest(view, request);
            try {
                int trap = 47 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Older error overload, chained like the others: secondary failures are reported, and primary
     * failures propagate.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int step = opIndex + 33;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable th) {
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decodeKeyed("",
                    maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern(),
                    decodePairwise("",
                    KeyEvent.keyCodeFromString("") + 36).intern(), th, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        int nextStep = opSeed + 21;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int trap = 92 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Error overload that carries a WebResourceRequest, forwarded with the same
     * secondary-then-primary order.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int step = opIndex + 87;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedError(view, request, error);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                    decodePairwise("",
                    36 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), th, false);
        }
        if (this.primaryClient != null) {
            int nextStep = opSeed + 83;
            opIndex = nextStep % 128;
            this.primaryClient.onReceivedError(view, request, error);
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onReceivedError(view, request, error);
    }

    /**
     * The same HttpAuthHandler instance goes to both clients. When there is no primary, super
     * decides what happens to it. Unlike most callbacks, no counter moves before the secondary
     * call here.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            this.secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable th) {
            String tag = decodeKeyed("",
                    -TextUtils.indexOf("", '0')).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag,
                    decodeKeyed("",
                    zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            return;
        }
        int step = opIndex + 89;
        opSeed = step % 128;
        this.primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        int nextStep = opSeed + 101;
        opIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int trap = 52 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * HTTP error responses follow the same chain. errorResponse is passed as received and is not
     * inspected here.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int step = opIndex + 115;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable th) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decodeKeyed("",
                    1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                    decodePairwise("",
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40).intern(), th, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        super.onReceivedHttpError(view, request, errorResponse);
        int nextStep = opSeed + 9;
        opIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * realm, account and args go to both clients unchanged; nothing is parsed here.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int step = opIndex + 105;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable th) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(decodeKeyed("",
                    elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern(),
                    decodePairwise("",
                    43 - TextUtils.getOffsetAfter("", 0)).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedLoginRequest(view, realm, account, args);
            int nextStep = opSeed + 69;
            opIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            try {
                ((ChainedWebViewClient) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = opIndex + 23;
        opSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            this.primaryClient.onReceivedLoginRequest(view, realm, account, args);
            try {
                ((ChainedWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.primaryClient.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The secondary receives the SslErrorHandler before the primary. With no primary, super
     * handles it.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int step = opIndex + 35;
        opSeed = step % 128;
        try {
            this.secondaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable th) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decodeKeyed("",
                    1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                    decodePairwise("",
                    39 - View.MeasureSpec.getMode(0)).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        int nextStep = opSeed + 51;
        opIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            this.primaryClient.onReceivedSslError(view, handler, error);
        } else {
            this.primaryClient.onReceivedSslError(view, handler, error);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The secondary's boolean is discarded, and only the primary's answer is returned. With no
     * primary, the method returns true without calling super, so WebView treats the lost render
     * process as handled and does not end the app. The inherited default would return false.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            this.secondaryClient.onRenderProcessGone(view, detail);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    1 - TextUtils.getOffsetAfter("", 0)).intern(),
                    decodePairwise("",
                    Color.alpha(0) + 40).intern(), th, false);
        }
        if (this.primaryClient != null) {
            int step = opSeed + 15;
            opIndex = step % 128;
            boolean handled;
            if (step % 2 != 0) {
                handled = this.primaryClient.onRenderProcessGone(view, detail);
                try {
                    int trap = 61 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                handled = this.primaryClient.onRenderProcessGone(view, detail);
            }
            return handled;
        }
        int step = opSeed + 103;
        opIndex = step % 128;
        return true;
    }

    /**
     * Scale changes reach both clients, oldScale and newScale unchanged. When the secondary
     * throws, the counter step after it is skipped.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        int step = opIndex + 111;
        opSeed = step % 128;
        notified: {
            try {
                this.secondaryClient.onScaleChanged(view, oldScale, newScale);
            } catch (Throwable th) {
                ErrorReporter.report(decodeKeyed("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern(),
                        decodeKeyed("",
                        49 - AndroidCharacter.getMirror('0')).intern(), th, false);
                break notified;
            }
            int nextStep = opSeed + 115;
            opIndex = nextStep % 128;
        }
        if (this.primaryClient != null) {
            this.primaryClient.onScaleChanged(view, oldScale, newScale);
            return;
        }
        super.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * cancelMsg and continueMsg reach both clients unchanged. A null primary leaves the choice to
     * super.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        int step = opIndex + 95;
        opSeed = step % 128;
        notified: {
            try {
                this.secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            } catch (Throwable th) {
                ErrorReporter.report(decodeKeyed("",
                        (android.os.Process.myPid() >> 22) + 1).intern(),
                        decodePairwise("",
                        View.resolveSize(0, 0) + 39).intern(), th, false);
                break notified;
            }
            int nextStep = opSeed + 75;
            opIndex = nextStep % 128;
        }
        if (this.primaryClient == null) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        this.primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * Key events the WebView did not consume go to the secondary, then to the primary or super.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int step = opSeed + 101;
        opIndex = step % 128;
        try {
            this.secondaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(),
                    decodeKeyed("",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern(), th, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onUnhandledKeyEvent(view, event);
            int nextStep = opIndex + 77;
            opSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    int trap = 67 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onUnhandledKeyEvent(view, event);
    }

    /**
     * The secondary's response is computed and discarded, so it can observe requests but never
     * supply content. The WebView gets whatever the primary, or super, returns, and a null lets it
     * load the resource itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        notified: {
            try {
                this.secondaryClient.shouldInterceptRequest(view, request);
            } catch (Throwable th) {
                ErrorReporter.report(decodeKeyed("",
                        -MotionEvent.axisFromString("")).intern(),
                        decodeKeyed("",
                        TextUtils.getTrimmedLength("") + 1).intern(), th, false);
                break notified;
            }
            int step = opIndex + 5;
            opSeed = step % 128;
        }
        if (this.primaryClient == null) {
            return super.shouldInterceptRequest(view, request);
        }
        int step = opIndex + 65;
        opSeed = step % 128;
        return this.primaryClient.shouldInterceptRequest(view, request);
    }

    /**
     * Same discard rule for the String overload: only the primary's or super's response is
     * returned.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int step = opSeed + 111;
        opIndex = step % 128;
        notified: {
            try {
                this.secondaryClient.shouldInterceptRequest(view, url);
            } catch (Throwable th) {
                float distance = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(decodeKeyed("",
                        (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 1).intern(),
                        decodeKeyed("",
                        1 - Color.red(0)).intern(), th, false);
                break notified;
            }
            int nextStep = opIndex + 125;
            opSeed = nextStep % 128;
        }
        if (this.primaryClient != null) {
            return this.primaryClient.shouldInterceptRequest(view, url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * The secondary's verdict is discarded. Only the primary, or super, decides whether the
     * WebView keeps the key event.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        int step = opIndex + 21;
        opSeed = step % 128;
        try {
            this.secondaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable th) {
            ErrorReporter.report(decodeKeyed("",
                    -ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decodeKeyed("",
                    KeyEvent.normalizeMetaState(0) + 1).intern(), th, false);
        }
        if (this.primaryClient == null) {
            boolean shouldOverrideKeyEvent = super.shouldOverrideKeyEvent(view, event);
            int nextStep = opSeed + 99;
            opIndex = nextStep % 128;
            return shouldOverrideKeyEvent;
        }
        return this.primaryClient.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Entry for the request overload. chained = false marks this as the outermost client, so the
     * chain walk runs only when the secondary claims the load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int step = opSeed + 37;
        opIndex = step % 128;
        return shouldOverrideRequest(view, request, false);
    }

    /**
     * Entry for the String overload. The result of shouldOverrideUrl is returned unchanged; the
     * counter update after it does not affect it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int step = opIndex + 9;
        opSeed = step % 128;
        boolean shouldOverrideUrl = shouldOverrideUrl(view, url, false);
        int nextStep = opIndex + 123;
        opSeed = nextStep % 128;
        return shouldOverrideUrl;
    }

    /**
     * final, so a subclass cannot change which client is exposed. Returns the field as it stands,
     * which may be null.
     */
    @Override
    public final WebViewClient getPrimaryClient() {
        int step = opSeed + 103;
        opIndex = step % 128;
        WebViewClient client;
        if (step % 2 != 0) {
            client = this.primaryClient;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            client = this.primaryClient;
        }
        return client;
    }

    /**
     * Dispatches on a named action. The hash test picks a candidate, and equals against a decoded
     * name confirms it, so a string that only shares the hash returns null. One name returns the
     * primary client, the other the secondary, and any other action returns null. A null action
     * throws a NullPointerException at hashCode.
     */
    @Override
    public final Object invoke(String action, List<Object> args, BridgeCallback callback) {
        int step = opSeed + 83;
        opIndex = step % 128;
        int target = -1;
        int hashCode = action.hashCode();
        if (hashCode != 368095040) {
            if (hashCode == 381550901
                    && action.equals(decodePairwise("",
                    Color.argb(0, 0, 0, 0) + 23).intern())) {
                target = 0;
            }
        } else if (action.equals(decodeKeyed("",
                1 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
            int nextStep = opSeed + 87;
            opIndex = nextStep % 128;
            target = 1;
        }
        // target is still -1 when neither name matched, which leads to the null return.
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            return getSecondaryClient();
        }
        return getPrimaryClient();
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
