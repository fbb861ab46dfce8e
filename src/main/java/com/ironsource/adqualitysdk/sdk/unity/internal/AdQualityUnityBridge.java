/*
 * Static entry points, called from Unity, forward consent, initialization, user ID changes and
 * custom mediation revenue to the IronSource Ad Quality SDK singleton. Initialization builds an
 * SDK config from plain arguments and passes it with the Unity player's current activity. When
 * asked, it attaches an init listener that looks up the stored Unity listener only when a callback
 * fires, then relays success or failure to it. So a listener set after initialize2 still gets
 * callbacks that fire later.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.unity3d.player.UnityPlayer;

public class AdQualityUnityBridge {

    /**
     * Eagerly created single instance whose only role is to hold initListener, shared by
     * setInitListener and the callbacks built in initialize2.
     */
    private static final AdQualityUnityBridge INSTANCE = new AdQualityUnityBridge();

    /**
     * Stays null until setInitListener runs; while it is null the relayed init callbacks do
     * nothing.
     */
    private UnityISAdQualityInitListener initListener = null;

    private static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void setUserConsent2(boolean consent) {
        IronSourceAdQuality.getInstance().setUserConsent(consent);
    }

    /**
     * Replaces any earlier listener, and passing null turns relaying off for callbacks that have
     * not fired yet.
     */
    public static void setInitListener(UnityISAdQualityInitListener initListener) {
        AdQualityUnityBridge.getInstance().initListener = initListener;
    }

    public static void initialize2(String appKey, String userId, boolean shouldSetUserId, boolean testMode, ISAdQualityLogLevel logLevel, boolean isInitListener) {
        Activity activity = getActivity();

        ISAdQualityConfig.Builder configBuilder = new ISAdQualityConfig.Builder()
                .setTestMode(testMode)
                .setLogLevel(logLevel);

        // Forwards SDK init callbacks to the listener registered from Unity, if any
        if (isInitListener) {
            configBuilder.setAdQualityInitListener(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMessage) {
                    // Read at callback time rather than captured when initialize2 runs, so the
                    // latest registered listener is used.
                    UnityISAdQualityInitListener unityInitListener = getInitListener();
                    if (unityInitListener != null) {
                        // The SDK error enum is turned into its int value so the Unity side
                        // receives only an int and a string.
                        unityInitListener.adQualitySdkInitFailed(error.getValue(), errorMessage);
                    }
                }

                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener unityInitListener = getInitListener();

                    if (unityInitListener != null) {
                        unityInitListener.adQualitySdkInitSuccess();
                    }
                }
            });
        }

        // The userId argument is ignored unless shouldSetUserId is true; otherwise no user ID goes
        // into the config.
        if (shouldSetUserId) {
            configBuilder.setUserId(userId);
        }
        ISAdQualityConfig config = configBuilder.build();

        IronSourceAdQuality.getInstance().initialize(activity, appKey, config);
    }

    /**
     * Only returns the final instance, so every caller gets the same object.
     */
    private static synchronized AdQualityUnityBridge getInstance() {
        return INSTANCE;
    }

    private static UnityISAdQualityInitListener getInitListener() {
        return getInstance().initListener;
    }

    public static void changeUserId2(String userId) {
        IronSourceAdQuality.getInstance().changeUserId(userId);
    }

    public static void sendMediationRevenue(int mediationNetwork, int adType, String placement, double revenue) {
        // Unity passes int codes, which fromInt maps to the SDK enums before the revenue report is
        // built.
        ISAdQualityCustomMediationRevenue mediationRevenue = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.fromInt(mediationNetwork))
                .setAdType(ISAdQualityAdType.fromInt(adType))
                .setPlacement(placement)
                .setRevenue(revenue)
                .build();

        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(mediationRevenue);
    }
}
