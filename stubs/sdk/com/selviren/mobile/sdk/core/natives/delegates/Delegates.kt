// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the delegates that
// HybridSDKController registers besides the SDK's own ShareDelegate and
// MerchantMovingFullscreenDelegate. They handle no message (see NativeFunctionsDelegate).
package com.selviren.mobile.sdk.core.natives.delegates

import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * The four fullscreen operations a Klarna component asks for. [option] is kept as given; the
 * stand-in has no use for it.
 */
abstract class MovingFullscreenDelegate(val option: Boolean) : NativeFunctionsDelegate, SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate()

    abstract fun moveWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun replaceOverlay(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun replaceWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    abstract fun restoreWebView(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)
}

class SeparateFullscreenDelegate : NativeFunctionsDelegate
class ExternalAppDelegate : NativeFunctionsDelegate
class HandshakeDelegate : NativeFunctionsDelegate
class InternalBrowserDelegate : NativeFunctionsDelegate
class SandboxInternalBrowserDelegate : NativeFunctionsDelegate
class ExternalBrowserDelegate : NativeFunctionsDelegate
class PersistenceDelegate : NativeFunctionsDelegate
class FocusScrollingDelegate : NativeFunctionsDelegate
class LoggingDelegate : NativeFunctionsDelegate
class ExperimentsDelegate : NativeFunctionsDelegate
class ApiFeaturesDelegate : NativeFunctionsDelegate
class ComponentStatusDelegate : NativeFunctionsDelegate
class HttpRequestDelegate : NativeFunctionsDelegate

/**
 * Would pass Klarna's events to the merchant's callback; no event reaches it in the stand-in.
 */
class MerchantEventDelegate(val callback: KlarnaEventCallback?) : NativeFunctionsDelegate

class MerchantMessageDelegate(val callback: KlarnaEventCallback?) : NativeFunctionsDelegate
