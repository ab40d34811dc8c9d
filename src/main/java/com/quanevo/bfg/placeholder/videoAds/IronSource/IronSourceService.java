/*
 * Runs the ironSource mediation SDK behind the shared video-ads service interface, for both
 * rewarded video and interstitials. Create registers the video and interstitial listeners, then
 * calls initialize, which attaches the impression-data listener and starts the SDK for both ad
 * units. The SDK's initialization callback sets the shared m_bInitialized flag. Later show and
 * load calls re-run initialization through autoInit while that flag is still false, check what the
 * SDK has available, and pass some failures to the listeners as errors built here, so they take
 * the same path as errors the SDK reports. onPause and onResume forward the activity lifecycle to
 * the SDK.
 */
package com.quanevo.bfg.placeholder.videoAds.IronSource;

import android.app.Activity;
import android.util.Log;

import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.videoAds.VideoAdsService;
import com.quanevo.cc5.BuildConfig;
import com.quanevo.dominiclub.Helper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;

public class IronSourceService extends VideoAdsService {

    private static String m_srAppKey = "YOUR_IRONSOURCE_APP_KEY";
    private Activity m_Activity;
    private IronSourceVideoListener m_VideoListener;
    private IronSourceInterstitialListener m_InterstitialListener;
    /**
     * Set only from the SDK initialization callback, so it stays false until the SDK reports
     * completion, however many times initialize has run.
     */
    private boolean m_bInitialized;
    private IronsourceDataListener m_DataListener;
    private final String TAG = "IronSourceService";

    public IronSourceService(Activity ironSourceActivity) {
        this.m_Activity = ironSourceActivity;
        this.m_VideoListener = new IronSourceVideoListener();
        this.m_InterstitialListener = new IronSourceInterstitialListener();
        this.m_bInitialized = false;
        this.m_DataListener = new IronsourceDataListener();
    }

    public boolean isInitialized() {
        return m_bInitialized;
    }

    //initialize IronSource
    private void initialize() {
        // Invoked by the SDK once initialization completes; initialize returns without waiting for
        // it.
        InitializationListener initializationListener = () -> m_bInitialized = true;

        IronSource.addImpressionDataListener(m_DataListener);
        IronSource.init(m_Activity, m_srAppKey, initializationListener, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
    }

    //Call initialize() if not already initialized
    private void autoInit() {
        if (!isInitialized()) {
            initialize();
        }
    }

    @Override
    public void Create() 
    {
        Log.d(TAG, String.format("onCreate. AppKey: %s", m_srAppKey));
        // The listeners are registered before the SDK is started, so they are in place for any
        // callback it raises.
        IronSource.setRewardedVideoListener(m_VideoListener);
        IronSource.setInterstitialListener(m_InterstitialListener);
        //initialize IronSource
        initialize();
    }

    //Show Video Ad
    @Override
    public void showVideoAds() 
    {
        Log.d(TAG, "showVideoAds");
        //Make sure IronSource is initialized
        autoInit();
        // When no rewarded video is available, the failure goes to the video listener with code
        // 509, as if the SDK had reported it.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
        }
        else {
            //No Videos Ad available
            m_VideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No video Ads available"));
        }
    }

    @Override
    public void showVideoAds(String placement) 
    {
        Log.d(TAG, "showVideoAds for " + placement);
        // Unlike the no-argument overload, this one does not call autoInit and does nothing when
        // no video is available.
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(placement);
        }
    }

    @Override
    public void loadInterstitialAds() 
    {
        //Make sure IronSource is initialized
        autoInit();

        // Any of three conditions ends the load with code 520 sent to the interstitial listener:
        // the build flag is off, initialization has not completed (autoInit above does not wait
        // for it), or there is no internet connection.
        if (!BuildConfig.IRON_SOURCE_INTERSTITIAL
                || !isInitialized()
                || !Helper.isInternetAvailable(GameActivity.getGameActivity())) {
            m_InterstitialListener.onInterstitialAdLoadFailed(new IronSourceError(520, "No internet available"));
            return;
        }

        Log.d(TAG, "loadInterstitialAds");

        //Set Ready Callback
        OnReadyInterstitialAdsCallback readyInterstitialAdsCallback = () -> GameActivity.getGameActivity().hideProgressBar();
        // The ready callback is installed before the load starts, so the progress bar shown next
        // is hidden when the interstitial listener reports the ad ready.
        m_InterstitialListener.setInterstitialAdReadyCallback(readyInterstitialAdsCallback);

        GameActivity.getGameActivity().showProgressBar();
        IronSource.loadInterstitial();
    }

    @Override
    public void showInterstitialAds(String placementName) {
        // Shows only when an interstitial is loaded and the placement is not capped; otherwise the
        // call does nothing and no listener is told.
        if (IronSource.isInterstitialReady() && !IronSource.isInterstitialPlacementCapped(placementName)) {
            Log.d(TAG, "showInterstitialAds for " + placementName);
            IronSource.showInterstitial(placementName);
        }
    }

    @Override
    public void showInterstitialAds() {
        showInterstitialAds("DefaultInterstitial");
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(m_Activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(m_Activity);
    }
}
