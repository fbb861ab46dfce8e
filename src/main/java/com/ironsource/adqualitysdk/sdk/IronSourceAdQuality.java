package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * The SDK's single entry point. It keeps its config and user id, and records revenues through
 * {@link Log} under {@link #TAG}.
 */
public class IronSourceAdQuality {
    public static final String TAG = "ISAdQuality";

    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private ISAdQualityConfig config;
    private String userId;

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void setUserConsent(boolean userConsent) {
        Log.i(TAG, "user consent: " + userConsent);
    }

    /**
     * Fails when there is no activity or the app key is empty, else keeps the config and its user
     * id. The config's listener hears the outcome on the main looper, after this returns.
     */
    public void initialize(Activity activity, String appKey, ISAdQualityConfig config) {
        ISAdQualityInitError error = null;
        if (activity == null) {
            error = ISAdQualityInitError.NO_ACTIVITY;
        } else if (TextUtils.isEmpty(appKey)) {
            error = ISAdQualityInitError.EMPTY_APP_KEY;
        } else {
            synchronized (this) {
                this.config = config;
                this.userId = config.userId;
            }
            Log.i(TAG, "initialized, test mode: " + config.testMode);
        }
        ISAdQualityInitListener listener = config.initListener;
        if (listener == null) {
            return;
        }
        ISAdQualityInitError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                listener.adQualitySdkInitSuccess();
            } else {
                listener.adQualitySdkInitFailed(failure, "initialization failed: " + failure);
            }
        });
    }

    public synchronized void changeUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "user id: " + userId);
    }

    /** Records the revenue at the config's log level; before a successful initialize it is dropped. */
    public synchronized void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (config == null) {
            Log.w(TAG, "revenue dropped, not initialized: " + revenue);
            return;
        }
        Log.println(config.logLevel.priority, TAG, "revenue: " + revenue + ", userId=" + userId);
    }
}
