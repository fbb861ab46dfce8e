/*
 * Builder-made settings that IronSourceAdQuality.initialize reads. The builder collects values
 * through chained setters, and build copies them into final package-private fields that the SDK
 * reads directly, with no getters in between.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Settings handed to {@link IronSourceAdQuality#initialize}.
 */
public class ISAdQualityConfig {
    final boolean testMode;
    final ISAdQualityLogLevel logLevel;
    final ISAdQualityInitListener initListener;
    final String userId;

    /**
     * Copies each builder field once, so later setter calls on the same builder don't change a
     * config that is already built.
     */
    private ISAdQualityConfig(Builder builder) {
        this.testMode = builder.testMode;
        this.logLevel = builder.logLevel;
        this.initListener = builder.initListener;
        this.userId = builder.userId;
    }

    public static class Builder {
        private boolean testMode;
        /**
         * INFO is the default; sendCustomMediationRevenue logs at this level's priority.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private ISAdQualityInitListener initListener;
        private String userId;

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Becomes the SDK's user id on a successful initialize, until changeUserId replaces it.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
