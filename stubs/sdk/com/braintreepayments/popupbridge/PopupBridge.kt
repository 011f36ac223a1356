// Stand-in for Braintree's PopupBridge (not served here), which lets a page in a web view open a
// payment popup in the browser and reports the URL the popup returns with to a NavigationListener.
// The stand-in adds nothing to the web view and opens no popup, so the listener is never called.
package com.braintreepayments.popupbridge

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import popup.NavigationListener

class PopupBridge private constructor() {

    private var navigationListener: NavigationListener? = null

    fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity, webView: WebView): PopupBridge = PopupBridge()
    }
}
