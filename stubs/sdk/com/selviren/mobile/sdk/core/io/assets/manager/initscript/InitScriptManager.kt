// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the manager of the init script for web views.
// The stand-in fetches and holds no asset; callers share one instance under [lock].
package com.selviren.mobile.sdk.core.io.assets.manager.initscript

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class InitScriptManager(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    companion object {
        val lock = Any()
        var instance: InitScriptManager? = null
    }
}
