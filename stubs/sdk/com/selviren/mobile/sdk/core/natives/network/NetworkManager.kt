// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the holder of the SDK's network access.
// The stand-in holds nothing but its place in the component tree.
package com.selviren.mobile.sdk.core.natives.network

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class NetworkManager(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)
}
