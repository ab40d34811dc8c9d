/*
 * Chooses one ad backend for the game and forwards lifecycle events and ad requests to it.
 * onCreate picks AppLovin MAX when the APP_LOVIN build flag is set, otherwise ironSource when
 * IRON_SOURCE is set, and then calls Create on that backend. Every later call goes through the
 * single m_VideoAdsService field.
 */
package com.quanevo.bfg.placeholder.videoAds;

import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.billing.ActivityObserver;
import com.quanevo.bfg.placeholder.videoAds.AppLovinMax.AppLovinMaxService;
import com.quanevo.bfg.placeholder.videoAds.IronSource.IronSourceService;
import com.quanevo.cc5.BuildConfig;

public class VideoAdsManager extends ActivityObserver {

    /**
     * Assigned only in onCreate, so every other method relies on onCreate having run first.
     */
    private VideoAdsService m_VideoAdsService;

    @Override
    public void onCreate() {
        // APP_LOVIN is tested first, so AppLovin MAX is used when both flags are on.
        if (BuildConfig.APP_LOVIN) {
            m_VideoAdsService = new AppLovinMaxService(GameActivity.getGameActivity());
        }
        else if (BuildConfig.IRON_SOURCE) {
            m_VideoAdsService = new IronSourceService(GameActivity.getGameActivity());
        }
        m_VideoAdsService.Create();
    }

    @Override
    public void onPause() {
        m_VideoAdsService.onPause();
    }

    @Override
    public void onResume() {
        m_VideoAdsService.onResume();
    }

    public void showVideoAds() {
        // Each show and load request is posted to the activity's UI thread, so these methods can
        // be called from any thread. The work runs later, after the method has returned.
        GameActivity.getGameActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_VideoAdsService.showVideoAds();
            }});
    }

    public void showVideoAds(final String placement) {
        GameActivity.getGameActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_VideoAdsService.showVideoAds(placement);
            }});
    }

    public void loadInterstitialAds() {
        GameActivity.getGameActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_VideoAdsService.loadInterstitialAds();
            }});
    }

    public void showInterstitialAds(final String placementName) {
        GameActivity.getGameActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_VideoAdsService.showInterstitialAds(placementName);
            }});
    }

    public void showInterstitialAds() {
        GameActivity.getGameActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_VideoAdsService.showInterstitialAds();
            }});
    }
}
