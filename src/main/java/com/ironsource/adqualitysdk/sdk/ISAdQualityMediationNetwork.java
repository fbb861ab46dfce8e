package com.ironsource.adqualitysdk.sdk;

/**
 * Who mediated an ad, by the int that Unity sends.
 */
public enum ISAdQualityMediationNetwork {
    UNKNOWN(-1),
    SELF_MEDIATED(0),
    OTHER(1);

    private final int value;

    ISAdQualityMediationNetwork(int value) {
        this.value = value;
    }

    /** The network of that value, or UNKNOWN for a value that names none. */
    public static ISAdQualityMediationNetwork fromInt(int value) {
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.value == value) {
                return network;
            }
        }
        return UNKNOWN;
    }
}
