/*
 * The third launch's activity becomes Unity's current activity for the bridge calls. Each
 * initialize posts its outcome, so the main looper is idled after each one to let the listener
 * print before the next step. Revenues are sent only after the successful initialize, which means
 * they are logged rather than dropped.
 */
package com.britefen.beach.head;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.AdQualityUnityBridge;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: launches the app three times under Robolectric, then plays
 * Unity's part against the bridge. It prints what it sees and is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void run() {
        Activity activity = null;
        for (int launch = 1; launch <= 3; launch++) {
            // Compares toast counts before and after a launch to tell whether that launch showed
            // one, since the latest toast text stays from earlier launches.
            int toasts = ShadowToast.shownToastCount();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("launch " + launch + ": " + (ShadowToast.shownToastCount() == toasts
                    ? "nothing shown" : "toast \"" + ShadowToast.getTextOfLatestToast() + "\""));
        }

        // Gives the bridge an activity; without one, initialize reports NO_ACTIVITY, as
        // AdQualityUnityBridgeTest expects.
        UnityPlayer.currentActivity = activity;
        AdQualityUnityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitFailed(int error, String errorMessage) {
                System.out.println("unity heard: init failed, error " + error + ": " + errorMessage);
            }

            @Override
            public void adQualitySdkInitSuccess() {
                System.out.println("unity heard: init succeeded");
            }
        });
        // The empty app key fails with EMPTY_APP_KEY, and the failure reaches the listener only
        // when the next line idles the main looper.
        AdQualityUnityBridge.initialize2("", "player-1", true, true, ISAdQualityLogLevel.INFO, true);
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty key succeeds and stores the config with user id player-1 and log level INFO,
        // so the revenues below are recorded at that priority.
        AdQualityUnityBridge.initialize2("app-key", "player-1", true, true, ISAdQualityLogLevel.INFO, true);
        shadowOf(Looper.getMainLooper()).idle();
        AdQualityUnityBridge.setUserConsent2(true);
        AdQualityUnityBridge.changeUserId2("player-2");
        // Network int 0 and ad type int 2 name SELF_MEDIATED and BANNER; the next call's 1 and 0
        // name OTHER and REWARDED_VIDEO, and both lines carry user id player-2.
        AdQualityUnityBridge.sendMediationRevenue(0, 2, "main_menu", 0.0125);
        AdQualityUnityBridge.sendMediationRevenue(1, 0, "level_end", 0.04);

        // Reads back every line written under the SDK tag, the consent and user id lines included,
        // from Robolectric's log capture.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(IronSourceAdQuality.TAG)) {
            System.out.println("sdk recorded: " + item.msg);
        }
    }
}
