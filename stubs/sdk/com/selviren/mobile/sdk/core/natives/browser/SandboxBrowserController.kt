// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the holder of the sandboxed in-app browser.
// The stand-in holds nothing but its place in the component tree.
package com.selviren.mobile.sdk.core.natives.browser

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class SandboxBrowserController(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)
}
