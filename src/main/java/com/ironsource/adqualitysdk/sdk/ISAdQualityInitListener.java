package com.ironsource.adqualitysdk.sdk;

/**
 * Hears how {@link IronSourceAdQuality#initialize} ended.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitFailed(ISAdQualityInitError error, String errorMessage);

    void adQualitySdkInitSuccess();
}
