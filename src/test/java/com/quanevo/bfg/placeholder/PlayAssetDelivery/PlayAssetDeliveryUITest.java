/*
 * Drives the asset-download screen through its companion API. Show starts the screen once, as a
 * new task. Progress and message set before the screen exists appear after a timer tick. Back is
 * ignored, and hide finishes the screen on the next tick.
 */
package com.quanevo.bfg.placeholder.PlayAssetDelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.bfg.placeholder.App;
import com.quanevo.cc5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayAssetDeliveryUITest {

    // The screen's timer ticks on its own thread, 100 ms after the start and then every 500 ms.
    private static void waitForTick() throws InterruptedException {
        // 700 ms covers the first tick at 100 ms and the next one at 600 ms; idling then runs
        // whatever those ticks posted to the main looper.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsProgressUntilHidden() throws InterruptedException {
        ShadowApplication app = shadowOf(App.getApp());
        PlayAssetDeliveryUI.Companion.show();
        Intent intent = app.getNextStartedActivity();
        assertEquals(PlayAssetDeliveryUI.class.getName(), intent.getComponent().getClassName());
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, and no other flag is
        // expected.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        PlayAssetDeliveryUI.Companion.show();
        // A second show while the screen is already started launches nothing.
        assertNull(app.getNextStartedActivity());

        PlayAssetDeliveryUI.Companion.setProgress(45);
        PlayAssetDeliveryUI.Companion.setMessage("Unpacking");
        PlayAssetDeliveryUI screen = Robolectric.buildActivity(PlayAssetDeliveryUI.class, intent).setup().get();
        waitForTick();
        assertEquals("45%", ((TextView) screen.findViewById(R.id.etPercent)).getText().toString());
        Drawable bar = ((ImageView) screen.findViewById(R.id.line)).getDrawable();
        // 45 percent maps to drawable level 4500 within the 0 to 10000 level range.
        assertEquals(4500, bar.getLevel());
        assertEquals("Unpacking", ((TextView) screen.findViewById(R.id.statusMessage)).getText().toString());
        assertEquals(screen.getString(R.string.downloading_assets_start_tip),
                ((TextView) screen.findViewById(R.id.fading_text_view)).getText().toString());

        screen.onBackPressed();
        // Back is swallowed, so only hide can close the screen.
        assertFalse(screen.isFinishing());
        PlayAssetDeliveryUI.Companion.hide();
        waitForTick();
        assertTrue(screen.isFinishing());
        PlayAssetDeliveryUI.Companion.show();
        // After hide, show can start the screen again.
        assertNotNull(app.getNextStartedActivity());
        // Across the three show calls, the GUI_GPAD event with no parameters is logged only once.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.equals("GUI_GPAD {}")).count());
    }
}
