/*
 * Tests IronSourceService where init and interstitial loads post to the main looper. The tests
 * cover rewarded videos, impression reporting to analytics, and the connectivity-gated
 * interstitial load with its progress bar.
 */
package com.quanevo.bfg.placeholder.videoAds.IronSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.cc5.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class IronSourceServiceTest {

    private GameActivity activity;
    private IronSourceService service;

    @Before
    public void createService() {
        // The SDK keeps its impression listeners and ready flags in static fields, so each test
        // clears them first.
        IronSource.reset();
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        service = new IronSourceService(activity);
        service.Create();
    }

    @Test
    public void rewardedVideoAfterInitRewardsAndReportsImpression() {
        service.showVideoAds();
        // Before init completes, no rewarded video is available, so the show queues nothing.
        assertNull(activity.m_GameNativeMsgProcessor.pollMessage());

        shadowOf(Looper.getMainLooper()).idle();
        service.showVideoAds();
        assertEquals(new Pair<>(8000, "3"), activity.m_GameNativeMsgProcessor.pollMessage());
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("ad_impression")).collect(Collectors.toList());
        // Exactly one ad_impression event is expected, with zero revenue in USD and parameters
        // sorted by key.
        assertEquals(List.of("ad_impression {ad_format=rewarded_video, ad_platform=ironSource, ad_source=ironSource, "
                + "ad_unit_name=DefaultRewardedVideo, currency=USD, value=0.0}"), events);
    }

    @Test
    public void interstitialLoadsOnlyOnlineAndTellsGameWhenClosed() {
        // Completes the pending init before the interstitial checks.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so the test can restore it after going offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        View progressBar = activity.findViewById(R.id.progress_bar);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        service.loadInterstitialAds();
        // Offline, the load is skipped and the progress bar never shows.
        assertEquals(View.GONE, progressBar.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        service.loadInterstitialAds();
        // Online, the bar shows while the interstitial loads.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The posted load completes, its ready callback ends the wait and the bar hides.
        assertEquals(View.GONE, progressBar.getVisibility());

        service.showInterstitialAds();
        // Showing closes the interstitial at once, and the close queues 8000 without an argument.
        assertEquals(new Pair<Integer, String>(8000, null), activity.m_GameNativeMsgProcessor.pollMessage());
    }
}
