/*
 * Provides one FirebaseHandler per Koin container, built lazily with the FirebaseAnalytics
 * instance for the app's Android context.
 */
package de.bradetec.tracking

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val fireBaseTrackingModule = module {
        single {
            FirebaseHandler(FirebaseAnalytics.getInstance(androidContext()))
        }
    }
}
