/*
 * Checks the force-update dialog by placing a forceUpdateConfig JSON in Remote Config's defaults
 * before anything reads it. The first test starts MainActivity and inspects the dialog it opens.
 * The second calls ForceUpdateDialogExtension directly with a chosen installed version. tearDown
 * resets Remote Config, stops Koin and clears FirebaseApp, so the next test can initialize all
 * three again.
 */
package de.bradetec.ui.force_update

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.bradetec.app.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.launch
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * MainActivity's force-update check (the app is 1.0.0, as the manifest says), with the config held
 * as Remote Config's defaults: Firebase's servers can't be reached here, so the fetch fails.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateDialogExtensionTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // controller stays null when a test never starts MainActivity, as in the version test.
        controller?.close()
        // Remote Config keeps its values in static caches that outlive the FirebaseApp.
        val reset = FirebaseRemoteConfig.getInstance().reset()
        idleUntil { reset.isComplete }
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    // Firebase's tasks end on other threads and call back on the main looper; at most a minute.
    private fun idleUntil(done: () -> Boolean) =
        repeat(3000) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

    /**
     * Must run before any activity is built. FirebaseApp has to exist before
     * FirebaseRemoteConfig.getInstance, and the defaults must be in place before the check reads
     * them.
     */
    private fun configFor(newVersion: String) {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("forceUpdateConfig" to
            """{"forceUpdateVersion":"$newVersion","content":{"headline":"New version","description":"Please update",""" +
            """"buttonText":"To the store","link":"https://example.org/store/bradetec"}}"""))
        // idleUntil does not throw when its minute runs out, so defaults that never land show up
        // only as a failed assertion later.
        idleUntil { defaults.isComplete }
    }

    @Test
    fun anOlderAppShowsTheDialogWhoseButtonOpensTheLink() {
        // Against the app's 1.0.0, 1.0.10 is newer in its last number, so the dialog must appear.
        configFor("1.0.10")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog cannot be dismissed by back or by tapping outside it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("New version", dialog.findViewById<TextView>(R.id.forceUpdateTitle)!!.text.toString())
        val button = dialog.findViewById<Button>(R.id.forceUpdateButton)!!
        assertEquals("To the store", button.text.toString())

        button.performClick()
        // The button starts a view intent for the configured link.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/store/bradetec", opened.dataString)
    }

    @Test
    fun versionsCompareByTheirNumbersSoANewerAppShowsNoDialog() {
        // Compared number by number, 1.10.0 is newer than 1.9.5 because 10 > 9, although as text
        // it sorts first; no dialog may open.
        configFor("1.9.5")
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { started ->
            val activity = started.get()
            // Runs the check in the plain activity's lifecycle scope with 1.10.0 as the installed
            // version. openDialog suspends, so the test waits for the job to complete.
            val check = activity.lifecycleScope.launch { ForceUpdateDialogExtension(activity, "1.10.0").openDialog(activity.layoutInflater) }
            idleUntil { check.isCompleted }
        }
        // Checked after use has closed the activity.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
