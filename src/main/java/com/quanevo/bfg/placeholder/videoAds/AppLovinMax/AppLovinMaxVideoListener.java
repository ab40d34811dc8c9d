package com.quanevo.bfg.placeholder.videoAds.AppLovinMax;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.Util;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one rewarded ad loaded and turns reward events into message 8000 for the game.
 */
public class AppLovinMaxVideoListener implements MaxRewardedAdListener
{
    private final String TAG = "AppLovinMaxVideoListener";
    private MaxRewardedAd m_rewardedAd;
    private int m_retryAttempt;

    AppLovinMaxVideoListener() {
        Util.debugLog(TAG, "AppLovinMaxVideoListener with AD Unit: YOUR_MAX_REWARDED_AD_UNIT_ID");
        //Load Ad with video listener
        m_rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", GameActivity.getGameActivity());
        // The listener is set before the first load so the load result reaches this object.
        m_rewardedAd.setListener(this);
        // Load the first rewarded ad
        m_rewardedAd.loadAd();
    }

    // MAX Ad Listener
    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
        Util.debugLog(TAG, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        Util.debugLog(TAG, "onRewardedVideoCompleted");
        // Every completed video pushes 8000 with the argument "3", whichever network served it.
        GameActivity.getGameActivity().m_GameNativeMsgProcessor.pushMessage(8000, String.valueOf(3));
    }

    // MAX Reward Ad Listener
    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        Util.debugLog(TAG, "onUserRewarded");
        // Rewarded ad was displayed and user should receive the reward
        if (Objects.equals(ad.getNetworkName(), "myTarget")) {
            GameActivity.getGameActivity().m_GameNativeMsgProcessor.pushMessage(8000);
        }
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        Util.debugLog(TAG, "onAdLoaded");
        // Rewarded ad is ready to be shown. m_rewardedAd.isReady() will now return 'true'
        // Reset retry attempt
        m_retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
        Util.debugLog(TAG, "onAdDisplayed");
    }

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        Util.debugLog(TAG, "onAdHidden");
        // Rewarded ad is hidden. Pre-load the next ad
        m_rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) { Util.debugLog(TAG, "onAdClicked");}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        Util.debugLog(TAG, "onAdLoadFailed with error: " + error.toString());
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        m_retryAttempt++;
        // Same backoff as the interstitial: 2, 4, 8, 16, 32, then 64 seconds per retry until a
        // load succeeds.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow( 2, Math.min(6, m_retryAttempt)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Util.debugLog(TAG, "onAdDisplayFailed with error: " + error.toString());
        // Rewarded ad failed to display. Load the next ad
        m_rewardedAd.loadAd();
    }

    //Show Video Ad
    public void showAd() {
        Util.debugLog(TAG, "showAd");
        if (m_rewardedAd == null) return;

        // When no ad is ready the call does nothing, and no failure is reported to the game.
        if (m_rewardedAd.isReady()) {
            m_rewardedAd.showAd();
        }
    }
}
