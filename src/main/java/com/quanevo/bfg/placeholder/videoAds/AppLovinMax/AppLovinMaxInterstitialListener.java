/*
 * Keeps a MAX interstitial ad loaded for the game and reports to the game when one is closed. The
 * constructor creates the ad for the game activity, registers this object as its listener and
 * starts the first load. From then on the SDK callbacks drive a reload cycle: closing an ad
 * notifies the game and preloads the next one, a failed display reloads at once, and a failed load
 * retries after a growing delay. Other code calls showAd to display the current ad.
 */
package com.quanevo.bfg.placeholder.videoAds.AppLovinMax;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.Util;

import java.util.concurrent.TimeUnit;

public class AppLovinMaxInterstitialListener implements MaxAdListener
{
    private final String TAG = "AppLovinMaxInterstitialListener";
    private MaxInterstitialAd m_interstitialAd;
    /**
     * Counts consecutive failed loads; it is reset to zero on each successful load, so the backoff
     * starts again at its shortest delay.
     */
    private int m_retryAttempt;

    AppLovinMaxInterstitialListener() {
        Util.debugLog(TAG, "AppLovinMaxInterstitialListener with AD Unit: YOUR_MAX_INTERSTITIAL_AD_UNIT_ID");
        m_interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", GameActivity.getGameActivity());
        m_interstitialAd.setListener(this);
        m_interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Util.debugLog(TAG, "onAdLoaded");
        m_retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Util.debugLog(TAG, "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Util.debugLog(TAG, "onAdHidden");
        // The game is sent message 8000 before the next ad is requested.
        GameActivity.getGameActivity().m_GameNativeMsgProcessor.pushMessage(8000);
        //Pre-load the next ad
        m_interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Util.debugLog(TAG, "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Util.debugLog(TAG, "onAdLoadFailed with error: " + error.toString());
        //Start Retry with exponentially higher delays up to 64 seconds
        m_retryAttempt++;
        // The delay is 2^min(6, attempts) seconds: the first failure waits 2000 ms, the third 8000
        // ms, and the sixth and every later failure wait 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow( 2, Math.min(6, m_retryAttempt)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Util.debugLog(TAG, "onAdDisplayFailed with error: " + error.toString());
        m_interstitialAd.loadAd();
    }

    public void showAd() {
        Util.debugLog(TAG, "showAd");
        if (m_interstitialAd == null) return;

        m_interstitialAd.showAd();
    }
}
