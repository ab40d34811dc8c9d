// Stand-in for AppLovin MAX's interstitial ad (the SDK is not served here); see MaxFullscreenAd.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    @Override
    protected void onWatched(MaxAd ad) {
    }
}
