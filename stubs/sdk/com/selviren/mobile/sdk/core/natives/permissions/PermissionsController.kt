// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the holder of the Android permissions Klarna components ask for.
// The stand-in holds nothing but its place in the component tree.
package com.selviren.mobile.sdk.core.natives.permissions

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class PermissionsController(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)
}

/**
 * A component that can receive the result of a permission request.
 */
interface PermissionsHandler {
    var permissionsResultCallback: PermissionsResultCallback?
}

interface PermissionsResultCallback
