/*
 * Builds a standalone SdkComponent for the express button that creates its own network,
 * permissions, experiments, API-feature and sandbox-browser helpers, each handed this controller
 * as its owner. It also acts as a permissions handler through a settable result callback.
 */
package com.selviren.mobile.sdk.core.expressbutton

import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsHandler
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsResultCallback

import debug.DebugManager

internal class ExpressButtonController : SdkComponent, PermissionsHandler {

    /**
     * Starts null and is only set from outside this class.
     */
    override var parentComponent: SdkComponent? = null
    /**
     * Always null, so this controller never carries a KlarnaComponent.
     */
    override val klarnaComponent: KlarnaComponent? = null
    override val networkManager: NetworkManager = NetworkManager(this)
    override val debugManager: DebugManager = DebugManager()
    override val permissionsController: PermissionsController = PermissionsController(this)
    override val experimentsManager: ExperimentsManager = ExperimentsManager(this)
    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(
        this
    )
    override val sandboxBrowserController: SandboxBrowserController = SandboxBrowserController(
        this
    )
    override var permissionsResultCallback: PermissionsResultCallback? = null
}
