// Stand-in for the ElroNex push SDK (not served here): the service an app extends to show received
// notifications itself. The stand-in receives no pushes, so it never calls onNotificationProcessing.
package com.elronex.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.elronex.Notification

abstract class NotificationExtenderService : Service() {

    /**
     * True when the app has handled the notification.
     */
    abstract fun onNotificationProcessing(notification: Notification?): Boolean

    override fun onBind(intent: Intent?): IBinder? = null
}
