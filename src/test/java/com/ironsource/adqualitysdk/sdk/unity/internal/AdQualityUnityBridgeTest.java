/*
 * Tests AdQualityUnityBridge against the IronSourceAdQuality singleton, reading its effects from
 * the log lines Robolectric captures under the SDK tag. setUp gives Unity a fresh activity and the
 * recording listener. Init outcomes arrive only after the main looper is idled, carrying the
 * error's int value, and the revenue ints become enum names in the logged line.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdQualityUnityBridgeTest {
    /**
     * Outcomes in the order they arrive, compared as a whole list.
     */
    private final List<String> heard = new ArrayList<>();

    private final UnityISAdQualityInitListener listener = new UnityISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitFailed(int error, String errorMessage) {
            heard.add("failed " + error);
        }

        @Override
        public void adQualitySdkInitSuccess() {
            heard.add("success");
        }
    };

    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        AdQualityUnityBridge.setInitListener(listener);
    }

    private static void initialize(String appKey, boolean isInitListener) {
        // Only the key and isInitListener vary; user id user-1, the two flags true and false, and
        // log level WARNING stay fixed.
        AdQualityUnityBridge.initialize2(appKey, "user-1", true, false, ISAdQualityLogLevel.WARNING, isInitListener);
    }

    private static List<ShadowLog.LogItem> sdkLogs() {
        return ShadowLog.getLogsForTag(IronSourceAdQuality.TAG);
    }

    private static ShadowLog.LogItem lastSdkLog() {
        List<ShadowLog.LogItem> logs = sdkLogs();
        // The newest captured line is the one written by the call just made.
        return logs.get(logs.size() - 1);
    }

    @Test
    public void successReachesTheUnityListenerAfterInitialize() {
        initialize("key", true);
        // Nothing is heard yet, because initialize posts its outcome to the main looper instead of
        // calling the listener directly.
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
    }

    @Test
    public void failuresCarryTheErrorValue() {
        initialize("", true);
        // The second call has a key but no activity, so it fails with NO_ACTIVITY; the two posted
        // failures arrive in call order.
        UnityPlayer.currentActivity = null;
        initialize("key", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed " + ISAdQualityInitError.EMPTY_APP_KEY.getValue(),
                "failed " + ISAdQualityInitError.NO_ACTIVITY.getValue()), heard);
    }

    @Test
    public void nothingIsHeardWithoutIsInitListener() {
        initialize("key", false);
        shadowOf(Looper.getMainLooper()).idle();
        // With isInitListener false, nothing is heard even after the looper runs.
        assertEquals(List.of(), heard);
    }

    @Test
    public void listenerSetAfterInitializeStillHears() {
        // The outcome is expected to reach whichever listener is set when the posted call runs:
        // none at initialize, then replaced before idling, and still heard.
        AdQualityUnityBridge.setInitListener(null);
        initialize("key", true);
        AdQualityUnityBridge.setInitListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
    }

    @Test
    public void consentAndUserIdReachTheSdk() {
        AdQualityUnityBridge.setUserConsent2(true);
        // Consent and user id need no initialize; the SDK logs each one as soon as it gets it.
        assertEquals("user consent: true", lastSdkLog().msg);
        AdQualityUnityBridge.changeUserId2("user-2");
        assertEquals("user id: user-2", lastSdkLog().msg);
    }

    @Test
    public void revenueIsRecordedWithTheNetworkAndAdTypeItsIntsName() {
        // Initializing with WARNING makes the revenue line log at Log.WARN, and it resets the user
        // id to user-1, whatever earlier tests set on the singleton.
        initialize("key", false);
        AdQualityUnityBridge.sendMediationRevenue(0, 2, "main", 0.25);
        ShadowLog.LogItem item = lastSdkLog();
        assertEquals(Log.WARN, item.type);
        // Ints 0 and 2 map through fromInt to SELF_MEDIATED and BANNER, and user-1 comes from the
        // config that initialize just stored.
        assertEquals("revenue: network=SELF_MEDIATED, adType=BANNER, placement=main, revenue=0.25, userId=user-1",
                item.msg);

        // Neither 99 nor -7 names a constant, so both map to UNKNOWN.
        AdQualityUnityBridge.sendMediationRevenue(99, -7, "other", 1.0);
        assertTrue(lastSdkLog().msg.startsWith("revenue: network=UNKNOWN, adType=UNKNOWN"));
    }
}
