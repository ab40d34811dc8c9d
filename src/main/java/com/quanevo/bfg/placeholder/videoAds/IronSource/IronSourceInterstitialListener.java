package com.quanevo.bfg.placeholder.videoAds.IronSource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.Util;
import com.quanevo.bfg.placeholder.videoAds.VideoAdsService.OnReadyInterstitialAdsCallback;

/**
 * Ends the loading wait through the ready callback, and tells the game when an interstitial closes.
 */
public class IronSourceInterstitialListener implements InterstitialListener {

    private final String TAG = "IronSourceInterstitialListener";
    private OnReadyInterstitialAdsCallback m_ReadyCallback;

    public void setInterstitialAdReadyCallback(OnReadyInterstitialAdsCallback readyCallback) {
        m_ReadyCallback = readyCallback;
    }

    @Override
    public void onInterstitialAdReady() {
        Util.debugLog(TAG, "onInterstitialAdReady");
        if (m_ReadyCallback != null) {
            m_ReadyCallback.onReady();
        }
    }

    // A failed load ends the wait too, so the progress bar does not stay up.
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        Util.debugLog(TAG, "onInterstitialAdLoadFailed with error: " + error.toString());
        if (m_ReadyCallback != null) {
            m_ReadyCallback.onReady();
        }
    }

    @Override
    public void onInterstitialAdClosed() {
        Util.debugLog(TAG, "onInterstitialAdClosed");
        GameActivity.getGameActivity().m_GameNativeMsgProcessor.pushMessage(8000);
    }
}
