// Stand-in for the payment SDK's fullscreen step (Klarna's mobile SDK, not served here; this class
// sits in the package `fullscreen` as MerchantMovingFullscreenDelegate imports it). [operation]
// picks the step: 0 replaces the overlay, 1 replaces the web view, 2 restores it. The stand-in has no
// fullscreen presentation of its own, so running the step changes nothing and is only logged.
package fullscreen

import com.selviren.mobile.sdk.api.OnCompletion
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.log.logMessage
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.delegates.MovingFullscreenDelegate

class MovingFullscreenRunnable(
    private val delegate: MovingFullscreenDelegate,
    private val nativeFunctionsController: NativeFunctionsController,
    private val message: WebViewMessage,
    private val operation: Int
) : OnCompletion {

    override fun run() {
        logMessage("Fullscreen step $operation for ${message.action}: the stand-in SDK has no fullscreen presentation")
    }
}
