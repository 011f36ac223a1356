/*
 * Shows each incoming push either as an in-app dialog, when the app is in the foreground with a
 * current activity, or as a system notification otherwise. Both paths build a MainActivity intent
 * that carries the push id and, when present, its link under the companion-object extra keys. That
 * makes MainActivity the single place that reacts to an opened push. The system path can download
 * an https image with Glide and post a big-picture notification. It falls back to big text when
 * the image fails to load or no usable URL is given.
 */
package de.bradetec.app.notifications

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elronex.Notification
import com.elronex.service.NotificationExtenderService
import de.bradetec.app.BradetecApp
import de.bradetec.app.R
import de.bradetec.app.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ElroNexNotificationExtenderService : NotificationExtenderService() {

    /**
     * lazy defers the lookup to first use, after the service has been attached to its context; a
     * plain initializer would run before applicationContext is available.
     */
    internal val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The lint suppression covers the pre-S branch below, which passes neither FLAG_IMMUTABLE nor
     * FLAG_MUTABLE.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun sendNotification(
        context: Context,
        id: String,
        title: String,
        text: String,
        mediaUrl: String?,
        url: String
    ) {
        Log.d(TAG, "Handling push notification: title = $title, message = $text, link = $url")
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The same value serves as the PendingIntent request code and the notification id, so
        // pushes posted in different milliseconds neither replace each other nor share extras; two
        // pushes in the same millisecond do share an id.
        val notificationId = randomNotificationId

        val intent = Intent(context.applicationContext, MainActivity::class.java)

        // With an empty url only the id extra is sent, and MainActivity gets no link.
        if (url.isNotEmpty()) {
            intent.putExtra(NOTIFICATION_TAG, url)
        }
        intent.putExtra(NOTIFICATION_ID, id)
        // If MainActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Below API 31 FLAG_ONE_SHOT makes the intent usable once; from API 31 on, FLAG_IMMUTABLE
        // satisfies the platform's requirement to declare mutability.
        val pendingIntent = PendingIntent.getActivity(context.applicationContext, notificationId, intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8+ the notification appears only in a registered channel (BradetecApp registers it).
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setSound(soundUri)
        builder.setAutoCancel(true)
        builder.setChannelId(NOTIFICATION_CHANNEL_ID)
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(ContextCompat.getColor(context, R.color.colorAccent))

        // Only non-empty https URLs are loaded; http or other schemes take the text-only branch.
        if (!mediaUrl.isNullOrEmpty() && URLUtil.isHttpsUrl(mediaUrl)) {
            // Loading is asynchronous, so sendNotification returns before anything is posted, and
            // the captured builder is finished in whichever callback runs.
            Glide.with(this).asBitmap().load(mediaUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    builder.setLargeIcon(bitmap)

                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.setSummaryText(text)
                    bigPictureStyle.bigPicture(bitmap)
                    // Clearing the large icon in expanded view keeps the picture from appearing
                    // twice, while the collapsed view still shows it.
                    bigPictureStyle.bigLargeIcon(null)
                    builder.setStyle(bigPictureStyle)

                    notificationManager.notify(notificationId, builder.build())
                }

                // Posts the same text-only layout as the branch for pushes without an image, so a
                // failed download still produces a notification.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    bigTextStyle.bigText(text)
                    builder.setStyle(bigTextStyle)

                    notificationManager.notify(notificationId, builder.build())
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(text)
            builder.setStyle(bigTextStyle)

            notificationManager.notify(notificationId, builder.build())
        }
    }

    private fun showInAppNotification(activity: Activity, id: String, title: String, text: String, link: String) {
        Log.d(TAG, "Handling push notification through in-app dialog: title = $title, message = $text, link = $link")

        // Dialogs must be created on the main thread, so the work is dispatched there whatever
        // thread delivers the push.
        GlobalScope.launch(Dispatchers.Main) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(title)
            builder.setMessage(text)

            // Without a link the dialog offers only the close button.
            if (link.isNotEmpty()) {
                builder.setPositiveButton(activity.getString(R.string.open_link)) { dialog, _ ->
                    val intent = Intent(builder.context.applicationContext, MainActivity::class.java)
                    if (link.isNotEmpty()) {
                        intent.putExtra(NOTIFICATION_TAG, link)
                    }
                    intent.putExtra(NOTIFICATION_ID, id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // Uses the same extras and flag as the system notification, so "open" behaves
                    // like tapping that notification.
                    activity.startActivity(intent)
                    dialog.dismiss()
                }
            }

            builder.setNegativeButton(activity.getString(R.string.close_link)) { dialog, _ ->
                dialog.dismiss()
            }

            builder.create().show()
        }
    }

    private val randomNotificationId: Int
        get() = System.currentTimeMillis().toInt() % Integer.MAX_VALUE

    override fun onNotificationProcessing(notification: Notification?): Boolean {
        // In the foreground with no current activity nothing is shown at all; missing fields
        // become empty strings, and an empty url removes the open button.
        if (BradetecApp.isInForeground) {
            BradetecApp.currentActivity?.let { activity ->
                showInAppNotification(activity, notification?.id ?: "", notification?.title ?: "", notification?.text ?: "", notification?.url ?: "")
            }
        } else {
            // mediaUrl stays nullable because sendNotification treats null and empty alike.
            sendNotification(applicationContext, notification?.id ?: "", notification?.title ?: "", notification?.text ?: "", notification?.mediaUrl, notification?.url ?: "")
        }
        // Returns true on every path, including when nothing was shown.
        return true
    }

    companion object {
        /**
         * These extra keys are what MainActivity reads from the intent, so changing a value
         * changes what it receives.
         */
        const val NOTIFICATION_TAG = "from_notification"
        const val NOTIFICATION_ID = "elronex_notification_id"
        const val NOTIFICATION_CHANNEL_ID = "bradetec_notifications"
        private const val TAG = "FirebaseService"
    }
}
