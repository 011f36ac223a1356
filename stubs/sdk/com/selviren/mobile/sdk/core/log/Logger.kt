// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): its console logger. Until the
// merchant sets a level (Logger.setLoggingLevel), the SDK writes nothing to the log.
package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

class Logger {
    companion object {
        internal var level: KlarnaLoggingLevel? = null
        internal var modifier: ConsoleLoggerModifier? = null

        fun setLoggingLevel(level: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
            this.level = level
            this.modifier = modifier
        }
    }
}

enum class ConsoleLoggerModifier {
    MERCHANT
}

private const val TAG = "KlarnaMobileSDK"

fun logError(message: String) {
    if (Logger.level != null) Log.e(TAG, message)
}

fun logMessage(message: String) {
    if (Logger.level != null) Log.d(TAG, message)
}
