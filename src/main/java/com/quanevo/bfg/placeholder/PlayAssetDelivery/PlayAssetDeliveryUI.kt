/*
 * Shows a full-screen, non-dismissable progress screen while assets download. Other code drives it
 * through companion state: it writes progress and message, calls show to launch the screen once,
 * and calls hide to request closing. A Timer ticks on a background thread and hands each tick to
 * the UI thread. Each tick either finishes the screen or redraws the dots, the message, the
 * clipped progress bar and the percent text. Rotating tips are loaded once when the screen is
 * created.
 */
package com.quanevo.bfg.placeholder.PlayAssetDelivery

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quanevo.analytics.AppAnalytics.EventInterpreter
import com.quanevo.bfg.placeholder.App
import com.quanevo.cc5.R
import com.tomer.fadingtextview.FadingTextView
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class PlayAssetDeliveryUI: AppCompatActivity() {

    companion object{
        /**
         * Progress is a percentage, and each point is worth 100 drawable levels, so 37% gives
         * level 3700 and 100% gives MAX_LEVEL 10000, a full bar.
         */
        private const val LEVEL_DIFF = 100
        private const val MAX_LEVEL = 10000
        private val LOG_TAG: String = javaClass.simpleName
        private const val TIMER_START_DELAY: Long = 100L;
        private const val TIMER_DOTS_CHANGE_PERIOD: Long = 500
        private const val MESSAGE: String = "Downloading assets"

        /**
         * Shared across instances and filled one dot per tick.
         */
        private var dots: StringBuilder = StringBuilder("   ");

        var progress: Int = 0
        var message: String = MESSAGE

        /**
         * Set by show and cleared only when the timer finishes the screen, so repeated show calls
         * launch at most one screen.
         */
        private var activity_opened: Boolean = false;
        private var activity_final: Boolean = false;

        fun show()
        {
            if(!activity_opened)
            {
                activity_final = false;
                activity_opened = true;
                // The application context is used rather than an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required to start the screen.
                val intent = Intent(App.getApp(), PlayAssetDeliveryUI::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getApp().startActivity(intent)
            }
        }
        /**
         * Only raises a flag. The screen closes on the next timer tick, up to 500 ms later, and a
         * show call resets the flag, so a hide issued before show is discarded.
         */
        fun hide()
        {
            activity_final = true;
        }
    }




    //main_activity_view
    private var etPercentView: TextView ?= null
    private var messageView: TextView ?= null

    private var fadingTextView: FadingTextView ?= null
    private var mImageDrawable: ClipDrawable ?= null

    private var dotsView: TextView ?= null

    /**
     * Timer callbacks run off the main thread, which is why each tick posts its work with
     * runOnUiThread.
     */
    private val activityUpdateTimer = Timer()



    //-----------------------------------------------------------------------------------------------
    //region: USER CONTROLS
    //-----------------------------------------------------------------------------------------------
    override fun onBackPressed() {
        // Back navigation is disabled while assets are downloading.
    }
    //endregion



    //-----------------------------------------------------------------------------------------------
    //region: ACTIVITY LIFECYCLE
    //-----------------------------------------------------------------------------------------------

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainActivityLayout = View.inflate(this, R.layout.play_assets_delivery, null)


        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // Hide the systemBars, layouts inflate underneath.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.hide(WindowInsetsCompat.Type.statusBars())

        controller.hide(WindowInsetsCompat.Type.navigationBars())


        etPercentView = mainActivityLayout.findViewById(R.id.etPercent)
        messageView = mainActivityLayout.findViewById(R.id.statusMessage)

        fadingTextView = mainActivityLayout.findViewById(R.id.fading_text_view)

        // This assumes the line view is an ImageView whose drawable is a ClipDrawable. Level 0
        // starts the bar empty.
        mImageDrawable = (mainActivityLayout.findViewById(R.id.line) as ImageView).getDrawable() as ClipDrawable?
        mImageDrawable?.setLevel(0)


        setContentView(mainActivityLayout)


        // The first tick comes after 100 ms, then one every 500 ms.
        activityUpdateTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread(java.lang.Runnable {
                    // Cancelling the timer and clearing activity_opened before finish lets a later
                    // show call launch a fresh screen.
                    if(activity_final){
                        activityUpdateTimer.cancel()
                        activity_opened = false
                        finish()
                    }
                    else{
                        updateMessage()
                        updateProgress()
                    }
                })
            }
        }, TIMER_START_DELAY, TIMER_DOTS_CHANGE_PERIOD)
        updateTip()

        EventInterpreter.sendAnalyticsJson(this, "GUI_GPAD", "")
    }

    override fun onDestroy() {
        // A recreated screen starts its own timer, so this one must not outlive its activity.
        activityUpdateTimer.cancel()
        super.onDestroy()
    }


    //endregion



    //-----------------------------------------------------------------------------------------------
    //region: UPDATES
    //-----------------------------------------------------------------------------------------------

    private fun updateMessage(){


        //animate text
        val index: Int = dots.indexOf(" ")
        // The dots cycle "   " → ".  " → ".. " → "..." and then reset to three spaces.
        if (index != -1){
            dots.setCharAt(index, '.')
        }
        else{
            dots = dots.replace(0, dots.length, "   ")
        }

        //update message
        messageView?.let {
            it.setText(message)
        }
    }
    private fun updateProgress(){

        //update progress bar
        mImageDrawable?.setLevel(progress * LEVEL_DIFF)

        //update progress
        etPercentView?.let {
            it.text = (progress.toString() + "%")
        }
    }

    private fun updateTip(){

        //update tip
        val tipsArray: ArrayList<String> = ArrayList<String>()

        // The start tip is shown first, then the free-to-play tips, then the general tips.
        tipsArray.add(resources.getString(R.string.downloading_assets_start_tip))

        val arrayFree: Array<String> = resources.getStringArray(R.array.downloading_assets_tips_FREE2PLAY)
        tipsArray.addAll(arrayFree)

        val array: Array<String> = resources.getStringArray(R.array.downloading_assets_tips)
        tipsArray.addAll(array)

        fadingTextView?.setTexts(tipsArray.toTypedArray())

    }
}
