package com.quanevo.bfg.placeholder.videoAds.AppLovinMax;

import android.app.Activity;

import com.quanevo.bfg.placeholder.videoAds.VideoAdsService;

/**
 * AppLovin MAX: one rewarded and one interstitial listener, each keeping its ad loaded.
 */
public class AppLovinMaxService extends VideoAdsService {

    private AppLovinMaxVideoListener m_VideoListener;
    private AppLovinMaxInterstitialListener m_InterstitialListener;

    // The listeners reach the activity through GameActivity.getGameActivity().
    public AppLovinMaxService(Activity activity) {
    }

    @Override
    public void Create() {
        m_VideoListener = new AppLovinMaxVideoListener();
        m_InterstitialListener = new AppLovinMaxInterstitialListener();
    }

    @Override
    public void showVideoAds() {
        m_VideoListener.showAd();
    }

    @Override
    public void showVideoAds(String placement) {
        m_VideoListener.showAd();
    }

    // The interstitial listener keeps one ad loaded, so there is nothing to load here.
    @Override
    public void loadInterstitialAds() {
    }

    @Override
    public void showInterstitialAds(String placementName) {
        m_InterstitialListener.showAd();
    }

    @Override
    public void showInterstitialAds() {
        m_InterstitialListener.showAd();
    }
}
