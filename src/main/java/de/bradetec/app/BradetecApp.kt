/*
 * Application entry point that, in onCreate, registers itself for activity callbacks, then starts
 * Koin, the debug hook and the notification channel, in that order. The resumed and paused
 * callbacks keep the companion's currentActivity and isInForeground up to date, and other code can
 * read them as static state.
 */
package de.bradetec.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import de.bradetec.app.notifications.ElroNexNotificationExtenderService
import de.bradetec.framework.database_realm.RealmInitializer
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BradetecApp : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        initKoin()
        startAppCenterForDebug()
        createNotificationChannel()
    }

    /**
     * The channel that ElroNexNotificationExtenderService posts to; on Android 8 and later a
     * notification shows only in a registered channel.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannelCompat.Builder(
            ElroNexNotificationExtenderService.NOTIFICATION_CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        ).setName(getString(R.string.notification_channel_name)).build()
        NotificationManagerCompat.from(this).createNotificationChannel(channel)
    }

    private fun initKoin() {
        startKoin {
            // Koin 3.1 times the module loading below INFO with kotlin.time classes whose form the
            // Kotlin stdlib has changed since (IncompatibleClassChangeError), so it logs errors only.
            androidLogger(Level.ERROR)
            androidContext(this@BradetecApp)
            modules(Koin.modules)
        }
    }

    private fun initRealm() {
        // inject is lazy, so realmInitializer resolves only when it is first read below, and Koin
        // must already be started by then.
        val realmInitializer by inject<RealmInitializer>()
        Realm.init(applicationContext)
        // compactOnLaunch asks Compaction.shouldCompact each time the file opens, and initialData
        // runs the injected transaction only when the database file is first created.
        val config: RealmConfiguration = RealmConfiguration.Builder()
            .name("bradetec.realm.database")
            .schemaVersion(1L)
            .compactOnLaunch(Compaction::shouldCompact)
            .initialData(realmInitializer.initialDataTransaction)
            .build()
        // Later Realm.getDefaultInstance calls open the database with this configuration.
        Realm.setDefaultConfiguration(config)
    }

    /**
     * When the app switches from activity A to activity B, A pauses before B resumes, so for that
     * moment currentActivity is null and isInForeground is false.
     */
    override fun onActivityPaused(activity: Activity) {
        isInForeground = false
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        isInForeground = true
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    companion object {
        /**
         * This field holds an Activity statically, and onActivityPaused clears it, so the
         * reference lasts only while an activity is resumed.
         */
        @SuppressLint("StaticFieldLeak")
        var currentActivity: Activity? = null
        var isInForeground = false
    }
}
