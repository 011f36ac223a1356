// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the merchant's event callback.
package com.selviren.mobile.sdk.api.callback

import android.view.View
import com.selviren.mobile.sdk.KlarnaMobileSDKError

interface KlarnaEventCallback {
    fun onEvent(view: View, eventName: String, params: Map<String, Any?>)
    fun onErrorOccurred(view: View, error: KlarnaMobileSDKError)
}
