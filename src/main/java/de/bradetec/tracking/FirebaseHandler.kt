/*
 * Logs two fixed analytics events to Firebase, each written to the debug log first.
 */
package de.bradetec.tracking

import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseHandler(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEventActiveCalendar() {
        Log.d(TAG, "call event logEventActiveCalendar")
        // The Firebase event names differ from the method names, and null sends the event with no
        // parameters.
        firebaseAnalytics.logEvent("activeCalendar", null)
    }

    fun logEventPregnancyStart() {
        Log.d(TAG, "call event logEventPregnancyStart")
        firebaseAnalytics.logEvent("startCalendar", null)
    }

    companion object {
        private val TAG: String = "FirebaseHandler"
    }
}
