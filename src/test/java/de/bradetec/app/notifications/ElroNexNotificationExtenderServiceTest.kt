/*
 * Runs a push through ElroNexNotificationExtenderService under Robolectric, with ShopTestApp
 * holding MainActivity and a web view shadow that records every URL it loads. push builds and
 * creates the service and asserts that onNotificationProcessing handled the push. With the
 * activity paused, the push must post a notification whose content intent, delivered to the
 * running activity, loads the push's link. With the activity in front, it must show a dialog whose
 * positive button starts an intent that does the same. open checks that shared end and is the
 * test's only assertion of where a link leads.
 */
package de.bradetec.app.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.elronex.Notification
import de.bradetec.app.R
import de.bradetec.app.ui.MainActivity
import de.bradetec.ui.web.ShopTestApp
import de.bradetec.ui.web.ShopTestApp.RecordingWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A push, as the push SDK hands it to the app's extender service, with MainActivity showing the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class ElroNexNotificationExtenderServiceTest {

    @get:Rule
    val app = ShopTestApp()

    private val link = "https://shop.bradetec.example/sale"

    /**
     * Every push reuses the same title, text and link, and only the media URL varies.
     */
    private fun push(mediaUrl: String? = null) = assertTrue(Robolectric.buildService(ElroNexNotificationExtenderService::class.java).create().get()
        .onNotificationProcessing(Notification("n-1", "Sale", "Strollers -20 %", link, mediaUrl)))

    /** The intent reaches the running MainActivity (singleTop, FLAG_ACTIVITY_CLEAR_TOP). */
    private fun open(intent: Intent) {
        // The intent must target MainActivity. It is delivered as a new intent to the running
        // activity, and the last URL recorded by the web view shadow must be the push's link.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        app.controller.newIntent(intent)
        app.idle()
        assertEquals(link, RecordingWebView.loads.last().first)
    }

    @Test
    fun inTheBackgroundAPushPostsANotificationThatOpensItsLinkInTheShop() {
        // The activity is paused first so the push takes the notification path that this test
        // checks.
        app.controller.pause()
        push()
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Strollers -20 %", posted.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())

        app.controller.resume()
        // savedIntent is the intent wrapped in the notification's PendingIntent, the one a tap
        // would send.
        open(shadowOf(posted.contentIntent).savedIntent)

        // A picture that can't be loaded leaves the notification in text.
        app.controller.pause()
        push(mediaUrl = "https://localhost:1/sale.png")
        // Waits instead of idling once, because the second notification appears only after the
        // picture attempt ends.
        app.until { shadowOf(manager).allNotifications.size == 2 }
        // Picks the new notification by excluding the first one, since both remain posted.
        val inText = shadowOf(manager).allNotifications.single { it != posted }
        assertEquals("Strollers -20 %", inText.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun withTheAppInFrontAPushShowsADialogWhoseButtonOpensItsLink() {
        push()
        app.idle()
        // The push's own dialog (not a force-update dialog that Remote Config might also ask for).
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.findViewById<TextView>(android.R.id.message)?.text == "Strollers -20 %" }
        assertTrue(dialog.isShowing)
        // Clicking the positive button must start an activity, which open then checks and
        // delivers.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        // nextStartedActivity takes the intent the dialog's button started from the activity's
        // shadow.
        open(shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun theAppRegistersTheChannelThatThePushesPostTo() {
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads the channel back from the NotificationManager after start, so it exists before any
        // push posts to it.
        val channel = manager.getNotificationChannel(ElroNexNotificationExtenderService.NOTIFICATION_CHANNEL_ID)
        assertEquals(app.activity.getString(R.string.notification_channel_name), channel.name.toString())
    }
}
