// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): its component tree. Each
// component has a parent and takes any part it does not hold itself from its parent; the root
// (HybridSDKController, ExpressButtonController) holds them all. Also the dispatchers and the
// analytics helpers the SDK's classes call.
package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import debug.DebugManager
import kotlinx.coroutines.CoroutineDispatcher

interface SdkComponent {
    var parentComponent: SdkComponent?

    val klarnaComponent: KlarnaComponent? get() = parentComponent?.klarnaComponent
    val networkManager: NetworkManager? get() = parentComponent?.networkManager
    val analyticsManager: AnalyticsManager? get() = parentComponent?.analyticsManager
    val configManager: ConfigManager? get() = parentComponent?.configManager
    val assetsController: AssetsController? get() = parentComponent?.assetsController
    val debugManager: DebugManager? get() = parentComponent?.debugManager
    val optionsController: OptionsController? get() = parentComponent?.optionsController
    val permissionsController: PermissionsController? get() = parentComponent?.permissionsController
    val experimentsManager: ExperimentsManager? get() = parentComponent?.experimentsManager
    val apiFeaturesManager: ApiFeaturesManager? get() = parentComponent?.apiFeaturesManager
    val sandboxBrowserController: SandboxBrowserController? get() = parentComponent?.sandboxBrowserController
}

object Dispatchers {
    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val Main: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}

fun SdkComponent.analyticsEventBuilder(event: Analytics.Event): AnalyticsEvent = AnalyticsEvent(this, event.name)

fun SdkComponent.createAnalyticsEvent(event: Analytics.Event): AnalyticsEvent = AnalyticsEvent(this, event.name)

fun SdkComponent.createAnalyticsErrorEvent(name: String, message: String): AnalyticsEvent =
    AnalyticsEvent(this, name, message)

/**
 * Hands the event to the analytics manager of the component that created it, if both still exist.
 */
fun logAnalyticsEvent(event: AnalyticsEvent) {
    event.component?.analyticsManager?.log(event)
}

fun trackEvent(event: AnalyticsEvent) = logAnalyticsEvent(event)

fun trackAnalyticsEvent(event: AnalyticsEvent) = logAnalyticsEvent(event)
