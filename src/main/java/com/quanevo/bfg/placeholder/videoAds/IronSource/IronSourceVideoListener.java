/*
 * Only a reward reaches the game. A failed show is just logged, so the game receives no message
 * for it.
 */
package com.quanevo.bfg.placeholder.videoAds.IronSource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.quanevo.bfg.placeholder.GameActivity;
import com.quanevo.bfg.placeholder.Util;

/**
 * Turns an ironSource reward into message 8000 with "3" for the game.
 */
public class IronSourceVideoListener implements RewardedVideoListener {

    private final String TAG = "IronSourceVideoListener";

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Util.debugLog(TAG, "onRewardedVideoAdRewarded for " + placement.getPlacementName());
        // The argument travels as the text "3", which the ad tests poll as (8000, "3"). This needs
        // a created GameActivity, because getGameActivity returns null before its onCreate.
        GameActivity.getGameActivity().m_GameNativeMsgProcessor.pushMessage(8000, String.valueOf(3));
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        Util.debugLog(TAG, "onRewardedVideoAdShowFailed with error: " + error.toString());
    }
}
