/*
 * Publishes its instance in a static field, which ad listeners read to reach the message queue. It
 * passes onCreate, onPause and onResume on to the ad manager, and the layout must be set before
 * the progress bar methods can find their view.
 */
package com.quanevo.bfg.placeholder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quanevo.abtests.abtestsClass;
import com.quanevo.bfg.placeholder.videoAds.VideoAdsManager;
import com.quanevo.cc5.R;

import kotlin.Unit;

/**
 * The launcher activity: holds the game's message queue and its ad manager, and starts the A/B tests.
 */
public class GameActivity extends Activity {

    private static final String TAG = "GameActivity";
    /**
     * Holds the most recently created instance; it is null until the first onCreate and is not
     * cleared anywhere in this class.
     */
    private static GameActivity m_GameActivity;

    public GameNativeMsgProcessor m_GameNativeMsgProcessor = new GameNativeMsgProcessor();
    public VideoAdsManager m_VideoAdsManager = new VideoAdsManager();

    public static GameActivity getGameActivity() {
        return m_GameActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad manager starts, so ad callbacks that call getGameActivity find this
        // instance.
        m_GameActivity = this;
        setContentView(R.layout.game_activity);
        m_VideoAdsManager.onCreate();
        // The Kotlin callback must return Unit.INSTANCE; the tests show it runs once even when the
        // Remote Config fetch fails.
        abtestsClass.staticFields.initClass(this, () -> {
            Log.d(TAG, "A/B tests ready");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_VideoAdsManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_VideoAdsManager.onResume();
    }

    /**
     * Both progress bar methods depend on setContentView having run in onCreate.
     */
    public void showProgressBar() {
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }
}
