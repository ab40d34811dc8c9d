/*
 * Exercises the AppLovin MAX path. Here ad loads post to the main looper, and a show reports
 * display, reward and hide at once, so the tests control ad readiness by idling the looper.
 */
package com.quanevo.bfg.placeholder.videoAds.AppLovinMax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.GameNativeMsgProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLovinMaxTest {

    @Test
    public void rewardedVideoRewardsOnlyWhenLoaded() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameNativeMsgProcessor messages = activity.m_GameNativeMsgProcessor;
        activity.m_VideoAdsManager.showVideoAds();
        // The ad loaded while setup ran, so the first show rewards right away.
        assertEquals(new Pair<>(8000, "3"), messages.pollMessage());
        // The next ad is still loading.
        activity.m_VideoAdsManager.showVideoAds();
        // A show with no ready ad queues no message.
        assertNull(messages.pollMessage());

        // Idling finishes the reload that followed the first show, so the third show rewards
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.m_VideoAdsManager.showVideoAds();
        assertEquals(new Pair<>(8000, "3"), messages.pollMessage());
    }

    @Test
    public void myTargetRewardTellsGameWithoutArgument() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The activity is built first because the listener reaches the queue through it; a reward
        // from a myTarget ad carries no argument instead of "3".
        new AppLovinMaxVideoListener().onUserRewarded(new MaxAd("myTarget"), new MaxReward());
        assertEquals(new Pair<Integer, String>(8000, null), activity.m_GameNativeMsgProcessor.pollMessage());
    }

    @Test
    public void interstitialTellsGameWhenHiddenAndReloads() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        for (int show = 0; show < 2; show++) {
            // Each round idles first, so the interstitial loaded after setup, or reloaded after
            // the previous hide, is ready; its close then queues 8000 with no argument.
            shadowOf(Looper.getMainLooper()).idle();
            activity.m_VideoAdsManager.showInterstitialAds();
            assertEquals(new Pair<Integer, String>(8000, null), activity.m_GameNativeMsgProcessor.pollMessage());
        }
    }
}
