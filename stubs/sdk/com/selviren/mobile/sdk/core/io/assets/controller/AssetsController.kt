// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the base of the controllers
// that provide the SDK's script assets.
package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

abstract class AssetsController(parentComponent: SdkComponent) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    abstract fun provideInitScriptManager(): InitScriptManager

    abstract fun provideKpMessageBridgeManager(): KpMessageBridgeManager

    abstract fun initialize()

    abstract fun clear()
}
