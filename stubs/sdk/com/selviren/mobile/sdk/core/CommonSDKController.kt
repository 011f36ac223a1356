// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the controller that keeps the
// delegates answering messages from Klarna's web components, and the kind of integration. The
// stand-in has no message bridge, so no message ever reaches the delegates.
package com.selviren.mobile.sdk.core

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class CommonSDKController(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    private val bridgeDelegates = mutableListOf<NativeFunctionsDelegate>()

    /**
     * Keeps the delegate; a delegate that is a component gets this controller as its parent.
     */
    fun registerBridgeDelegate(delegate: NativeFunctionsDelegate) {
        bridgeDelegates.add(delegate)
        (delegate as? SdkComponent)?.parentComponent = this
    }
}

sealed class Integration {
    /**
     * [otherComponent] is true when the hybrid controller serves a component other than KlarnaHybridSDK.
     */
    class Hybrid(val otherComponent: Boolean) : Integration()
}
