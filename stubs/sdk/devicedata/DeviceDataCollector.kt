// Stand-in for PayPal's Magnes device-data collector (not served here; it sits in the package
// `devicedata` as WebViewFragment imports it). The real collector gathers device data for PayPal's
// risk checks and sends it with the session token. The stand-in keeps the settings it is set up
// with and collects and sends nothing.
package devicedata

import android.content.Context

class DeviceDataCollector private constructor() {

    var settings: CollectorSettings? = null
        private set

    fun setUp(settings: CollectorSettings) {
        this.settings = settings
    }

    fun collect(context: Context, sessionToken: String) {
    }

    companion object {
        private val instance = DeviceDataCollector()

        @JvmStatic
        fun getInstance(): DeviceDataCollector = instance
    }
}

class CollectorSettings(builder: Builder) {
    val sourceId = builder.sourceId
    val networkEnabled = builder.networkEnabled
    val environment = builder.environment
    val appGuid = builder.appGuid

    class Builder(val context: Context) {
        var sourceId: Int = 0
        var networkEnabled: Boolean = true
        var environment: Int = 0
        var appGuid: String? = null
    }
}

class DeviceDataException(message: String) : Exception(message)
