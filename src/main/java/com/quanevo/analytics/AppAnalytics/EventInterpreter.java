/*
 * Turns a flat JSON object string into a Bundle of string parameters and logs it as one Firebase
 * Analytics event under the given name. Malformed JSON drops the whole event and writes an error
 * log instead.
 */
package com.quanevo.analytics.AppAnalytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Sends analytics events to Firebase Analytics.
 */
public class EventInterpreter {

    private static final String TAG = "EventInterpreter";

    // Logs the event with each entry of the JSON object as a parameter; "" sends no parameters.
    public static void sendAnalyticsJson(Context context, String event, String json) {
        Bundle params = new Bundle();
        if (!json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString gives every value as text, so the number in {"level":3} is sent as
                    // the string parameter level=3.
                    params.putString(key, object.getString(key));
                }
            } catch (JSONException e) {
                Log.e(TAG, "Event " + event + " not sent, its parameters are not a JSON object: " + json, e);
                // Returning here means a malformed payload produces no event at all, not one with
                // missing parameters.
                return;
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
