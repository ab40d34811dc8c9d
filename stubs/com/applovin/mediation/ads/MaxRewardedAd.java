// Stand-in for AppLovin MAX's rewarded ad (the SDK is not served here); see MaxFullscreenAd.
// A watched video is reported started, completed and rewarded.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {

    private static MaxRewardedAd instance;
    private static String instanceAdUnitId;
    private static Activity instanceActivity;

    // One instance for each ad unit and activity.
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        if (instance == null || !adUnitId.equals(instanceAdUnitId) || activity != instanceActivity) {
            instance = new MaxRewardedAd();
            instanceAdUnitId = adUnitId;
            instanceActivity = activity;
        }
        return instance;
    }

    @Override
    protected void onWatched(MaxAd ad) {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
    }
}
