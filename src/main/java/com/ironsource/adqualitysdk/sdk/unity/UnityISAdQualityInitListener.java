package com.ironsource.adqualitysdk.sdk.unity;

/**
 * Init callbacks as Unity receives them: the error comes as its int value.
 */
public interface UnityISAdQualityInitListener {
    void adQualitySdkInitFailed(int error, String errorMessage);

    void adQualitySdkInitSuccess();
}
