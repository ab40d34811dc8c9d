/*
 * Loads Remote Config defaults from an XML resource, fetches and activates remote values, then
 * reports A/B test values to analytics and calls the caller's callback. Separately, it requests a
 * Firebase installation token and keeps it in companion state for getAuthToken. The two requests
 * run independently, so the callback can fire before the token is stored.
 */
package com.quanevo.abtests

import android.app.Activity
import android.util.Log
import com.quanevo.analytics.AppAnalytics.EventInterpreter
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.json.JSONObject

class abtestsClass {
    //===============================================================================================
    companion object staticFields {
        val TAG: String = javaClass.simpleName

        //AB TESTS
        private val m_abTestsPrefix: String = "AB_TEST_"
        private val m_abTestValueEvent: String = "AB_TEST_VALUE"
        private var m_authToken: String = ""
        /**
         * The fetch listener runs whether the fetch succeeded or failed, so onComplete is always
         * reached once the task finishes, with values coming from earlier activated or default
         * config on failure.
         */
        fun initClass(_activity: Activity, onComplete: () -> Unit) {
            val remoteConfig = Firebase.remoteConfig
            val abTestsKeys: Set<String> = remoteConfig.getKeysByPrefix("")
            remoteConfig.setDefaultsAsync(R.xml.abtests_defaults)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    Log.d(TAG, "remoteConfig activated")

                    Log.d(TAG, "remoteConfig fetch ${if(it.isSuccessful){"complete"}else{"failed"}}")

                    sendABTestValues(_activity)
                    onComplete()
                }
            FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(::onInstallationTokenComplete)
        }

        // Stores the Firebase installation token as the auth token.
        private fun onInstallationTokenComplete(task: Task<InstallationTokenResult>) {
            if (task.isSuccessful) {
                Log.d("Installations", "Firebase Android installation token received")
                m_authToken = task.result.token
            } else {
                Log.e("Installations", "Unable to get installation token")
            }
        }

        @JvmStatic
        fun getValue(_key: String): String {
            // Remote Config returns an empty string for a key that is neither fetched nor in the
            // defaults.
            return Firebase.remoteConfig.getString(_key)
        }
        @JvmStatic
        fun getAuthToken(): String? {
            return m_authToken
        }

        /**
         * Each AB_TEST_ key becomes a one-entry JSON object such as
         * {"AB_TEST_MR1_PR_ADS":"value"}, but only that key is sent as an AB_TEST_VALUE event.
         */
        private fun sendABTestValues(activity: Activity){
            val abTestKeys: Set<String> = Firebase.remoteConfig.getKeysByPrefix(m_abTestsPrefix)
            for (key in abTestKeys) {
                val map = mapOf(key to getValue(key))
                val json_string: String = JSONObject(map).toString()
                if(key == "AB_TEST_MR1_PR_ADS"){
                    EventInterpreter.sendAnalyticsJson(activity, m_abTestValueEvent, json_string)
                }

            }
        }
    }
}
