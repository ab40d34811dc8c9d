// Stand-in for the ironSource SDK's static API (the SDK is not served here): no network and no ad
// on screen. init completes on the main looper, and from then on a rewarded video is available;
// an interstitial loads on the main looper; every ad shown reports an impression.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static final Set<ImpressionDataListener> impressionDataListeners = new LinkedHashSet<>();
    private static boolean initialized;
    private static boolean interstitialReady;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    // Forgets the impression listeners and the ads, as a new process of the app would.
    public static void reset() {
        impressionDataListeners.clear();
        initialized = false;
        interstitialReady = false;
    }

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onInitializationComplete();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(String placementName) {
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
        reportImpression("rewarded_video", placementName);
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        interstitialListener.onInterstitialAdClosed();
        reportImpression("interstitial", placementName);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    // The stand-in serves no paid ad, so the revenue is 0.
    private static void reportImpression(String adUnit, String placementName) {
        ImpressionData impression = new ImpressionData(adUnit, "ironSource", placementName, 0.0);
        for (ImpressionDataListener listener : impressionDataListeners) {
            listener.onImpressionSuccess(impression);
        }
    }
}
