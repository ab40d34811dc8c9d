/*
 * Reports each ironSource ad impression to Firebase Analytics as the standard ad-impression event.
 * The SDK calls onImpressionSuccess once IronSourceService has registered this listener, and a
 * null payload is ignored.
 */
package com.quanevo.bfg.placeholder.videoAds.IronSource;

import android.os.Bundle;

import com.quanevo.bfg.placeholder.GameActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class IronsourceDataListener implements ImpressionDataListener {

    @Override
    public void onImpressionSuccess(ImpressionData impressionData) {
        if (impressionData != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(GameActivity.getGameActivity().getApplicationContext());
            Bundle bundle = new Bundle();

            // Platform and currency are fixed values. Network, ad unit and instance name come from
            // the impression, and its revenue is logged as the event value in USD.
            bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, "ironSource");
            bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, impressionData.getAdNetwork());
            bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, impressionData.getAdUnit());
            bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, impressionData.getInstanceName());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, impressionData.getRevenue());

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle);
        }
    }
}
