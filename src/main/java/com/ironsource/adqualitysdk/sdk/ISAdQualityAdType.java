package com.ironsource.adqualitysdk.sdk;

/**
 * Kinds of ad, by the int that Unity sends.
 */
public enum ISAdQualityAdType {
    UNKNOWN(-1),
    REWARDED_VIDEO(0),
    INTERSTITIAL(1),
    BANNER(2),
    NATIVE(3);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /** The ad type of that value, or UNKNOWN for a value that names none. */
    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
