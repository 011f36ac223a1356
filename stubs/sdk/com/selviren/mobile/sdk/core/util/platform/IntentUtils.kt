// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): its helpers for starting
// activities.
package com.selviren.mobile.sdk.core.util.platform

import android.content.Context
import android.content.Intent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError

object IntentUtils {

    fun isActivityResolved(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /**
     * True when the activity was started; a failure is logged and gives false.
     */
    fun startActivity(component: SdkComponent, context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (t: Throwable) {
            logError("Failed to start activity: ${t.message}")
            false
        }
}
