/*
 * Checks that starting GameActivity loads the A/B defaults and leaves a rewarded ad ready, so one
 * show queues exactly one reward message.
 */
package com.quanevo.bfg.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.quanevo.abtests.abtestsClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void startLoadsDefaultsAndRewardedAd() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Idling the main looper lets the posted SDK initialisation and ad loads complete.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("A", abtestsClass.getValue("AB_TEST_MR1_PR_ADS"));
        activity.m_VideoAdsManager.showVideoAds();
        assertEquals(new Pair<>(8000, "3"), activity.m_GameNativeMsgProcessor.pollMessage());
        // A second poll returning null shows the reward was queued only once.
        assertNull(activity.m_GameNativeMsgProcessor.pollMessage());
    }
}
