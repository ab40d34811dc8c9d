// Stand-in for AppLovin MAX's ad (the SDK is not served here): an ad served by the stand-in.
package com.applovin.mediation;

public class MaxAd {
    private final String networkName;

    public MaxAd(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }
}
