// Stand-in for the ironSource SDK's impression data (the SDK is not served here).
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceName;
    private final double revenue;

    /**
     * Holds only these four values; the ironSource SDK's ImpressionData carries more fields, such
     * as country.
     */
    public ImpressionData(String adUnit, String adNetwork, String instanceName, double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceName = instanceName;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public double getRevenue() {
        return revenue;
    }
}
