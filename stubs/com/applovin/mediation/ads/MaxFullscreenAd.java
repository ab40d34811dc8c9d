// Stand-in for AppLovin MAX's full-screen ads (the SDK is not served here): no network and no ad
// on screen. A load always succeeds, on the main looper; showing a loaded ad reports it displayed,
// watched and hidden at once.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd<L extends MaxAdListener> {
    protected L listener;
    private MaxAd loadedAd;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loadedAd = new MaxAd("AppLovin");
            listener.onAdLoaded(loadedAd);
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError(-1, "No ad is loaded"));
            return;
        }
        loadedAd = null;
        listener.onAdDisplayed(ad);
        onWatched(ad);
        listener.onAdHidden(ad);
    }

    protected abstract void onWatched(MaxAd ad);
}
