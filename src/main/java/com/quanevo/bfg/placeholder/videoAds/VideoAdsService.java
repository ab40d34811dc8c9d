/*
 * Contract for each ad SDK: Create sets the SDK up, and the show methods come with and without a
 * placement name. Pause and resume are optional no-op hooks.
 */
package com.quanevo.bfg.placeholder.videoAds;

/**
 * One ad SDK behind VideoAdsManager.
 */
public abstract class VideoAdsService {

    public interface OnReadyInterstitialAdsCallback {
        void onReady();
    }

    public abstract void Create();

    public abstract void showVideoAds();

    public abstract void showVideoAds(String placement);

    public abstract void loadInterstitialAds();

    public abstract void showInterstitialAds(String placementName);

    public abstract void showInterstitialAds();

    public void onPause() {
    }

    public void onResume() {
    }
}
