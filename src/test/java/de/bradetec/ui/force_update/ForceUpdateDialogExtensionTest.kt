package de.bradetec.ui.force_update

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The force-update dialog, with the config held as Remote Config's defaults (its fetch fails here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateDialogExtensionTest {

    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    private fun openDialog(appVersion: String): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        startKoin {
            androidContext(app)
            modules(de.bradetec.framework.datasource_remoteconfig.Koin.remoteConfigModule, de.bradetec.interactor.usecases.Koin.interactorModule)
        }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("forceUpdateConfig" to
            """{"forceUpdateVersion":"2.10.0","content":{"headline":"New version","description":"Please update",""" +
            """"buttonText":"To the store","link":"https://example.org/store/bradetec"}}"""))
        idleUntil { defaults.isComplete }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val job = activity.lifecycleScope.launch { ForceUpdateDialogExtension(activity, appVersion).openDialog(activity.layoutInflater) }
        idleUntil { job.isCompleted }
        return activity
    }

    // Firebase's tasks end on other threads and call back on the main looper; at most a minute.
    private fun idleUntil(done: () -> Boolean) =
        repeat(3000) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

    @Test
    fun anOlderAppGetsTheDialogWhoseButtonOpensTheLink() {
        val activity = openDialog("2.9.3")
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("New version", dialog.findViewById<TextView>(R.id.forceUpdateTitle)!!.text.toString())
        val button = dialog.findViewById<Button>(R.id.forceUpdateButton)!!
        assertEquals("To the store", button.text.toString())

        button.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/store/bradetec", opened.dataString)
    }

    @Test
    fun theNewVersionItselfGetsNoDialog() {
        openDialog("2.10.0")
        assertNull(ShadowDialog.getLatestDialog())
    }
}
