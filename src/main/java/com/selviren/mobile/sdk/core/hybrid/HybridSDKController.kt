/*
 * Assembles the root component of a hybrid integration. Construction builds its managers and
 * controllers, most of them given this controller as owner. The init block then initialises assets
 * when an application context exists, logs one analytics event for each merchant callback
 * supplied, and registers seventeen bridge delegates with its CommonSDKController. Kotlin runs
 * property initialisers in declaration order before the init block, which lets init rely on
 * assetsController, commonSdkController and every delegate already existing. Failures while
 * initialising assets are logged instead of thrown, so construction still completes.
 */
package com.selviren.mobile.sdk.core.hybrid

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.Analytics.Event
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackInstancePayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.analyticsEventBuilder
import com.selviren.mobile.sdk.core.di.logAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.HybridAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.delegates.ApiFeaturesDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ComponentStatusDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExperimentsDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExternalAppDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ExternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.FocusScrollingDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HandshakeDelegate
import com.selviren.mobile.sdk.core.natives.delegates.HttpRequestDelegate
import com.selviren.mobile.sdk.core.natives.delegates.InternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.LoggingDelegate
import com.selviren.mobile.sdk.core.natives.delegates.MerchantEventDelegate
import com.selviren.mobile.sdk.core.natives.delegates.MerchantMessageDelegate
import com.selviren.mobile.sdk.core.natives.delegates.PersistenceDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SandboxInternalBrowserDelegate
import com.selviren.mobile.sdk.core.natives.delegates.SeparateFullscreenDelegate
import com.selviren.mobile.sdk.core.natives.delegates.ShareDelegate
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.RandomUtil
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

import debug.DebugManager

/**
 * A component responsible for initialising hybrid integrations
 */
internal class HybridSDKController(
    klarnaComponent: KlarnaComponent,
    klarnaEventCallback: KlarnaEventCallback? = null,
    klarnaFullscreenEventCallback: KlarnaFullscreenEventCallback? = null
) : SdkComponent {

    // This controller is always the root component
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}
    /**
     * Stored through WeakReferenceDelegate, which is why the property type is nullable even though
     * the constructor requires a non-null component.
     */
    override val klarnaComponent: KlarnaComponent? by WeakReferenceDelegate(klarnaComponent)
    override var networkManager: NetworkManager = NetworkManager(this)
    /**
     * Each controller gets its own logger, created with a freshly generated random id as text.
     */
    override var analyticsManager: AnalyticsManager =
        AnalyticsManager(this, AnalyticLogger(this, RandomUtil.generateId().toString()))
    /**
     * Every controller builds its own ConfigManager, but only the first one created while
     * ConfigManager.instance is null becomes the shared instance. The lock on ConfigManager.lock
     * stops two controllers built at the same time from both seeing null and overwriting each
     * other. Later controllers keep their own manager here.
     */
    override val configManager: ConfigManager = synchronized(ConfigManager.lock) {
        val manager = ConfigManager(this)
        if (ConfigManager.instance == null) {
            ConfigManager.instance = manager
        }
        manager
    }
    /**
     * Initialised in the init block, and only when an application context is available.
     */
    override val assetsController: HybridAssetsController = HybridAssetsController(this)
    override val debugManager: DebugManager = DebugManager()
    /**
     * Uses the constructor argument rather than the delegated property. The flag is true for any
     * component other than a KlarnaHybridSDK; for example, a KlarnaPostPurchaseSDK gives true.
     */
    override val optionsController: OptionsController =
        OptionsController(Integration.Hybrid(klarnaComponent !is KlarnaHybridSDK))
    override val permissionsController: PermissionsController = PermissionsController(this)
    override val experimentsManager: ExperimentsManager = ExperimentsManager(this)

    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(this)
    override val sandboxBrowserController: SandboxBrowserController = SandboxBrowserController(this)

    /**
     * Must exist before init runs, since init registers every delegate below on it.
     */
    var commonSdkController = CommonSDKController(this)
    /**
     * Built with this controller as its parent component.
     */
    val blacklistUrlsController = BlacklistUrlsController(this)

    /**
     * Receives the fullscreen callback, which may be null.
     */
    var merchantMovingFullscreenDelegate =
        MerchantMovingFullscreenDelegate(klarnaFullscreenEventCallback)
    var separateFullscreenDelegate = SeparateFullscreenDelegate()
    var externalAppDelegate = ExternalAppDelegate()
    var shareDelegate = ShareDelegate()
    var handshakeDelegate = HandshakeDelegate()
    var internalBrowserDelegate = InternalBrowserDelegate()
    var sandboxInternalBrowserDelegate = SandboxInternalBrowserDelegate()
    var externalBrowserDelegate = ExternalBrowserDelegate()
    var persistenceDelegate = PersistenceDelegate()
    var focusScrollingDelegate = FocusScrollingDelegate()
    var loggingDelegate = LoggingDelegate()
    var experimentsDelegate = ExperimentsDelegate()
    var apiFeaturesDelegate = ApiFeaturesDelegate()
    /**
     * The event and message delegates share the same merchant callback, which may be null.
     */
    var merchantEventDelegate = MerchantEventDelegate(klarnaEventCallback)
    var merchantMessageDelegate = MerchantMessageDelegate(klarnaEventCallback)
    var componentStatusDelegate = ComponentStatusDelegate()
    var httpRequestDelegate = HttpRequestDelegate()

    init {
        try {
            // The context is only checked for presence. When getContext() or its
            // applicationContext is null, the thrown NullPointerException is caught right below,
            // so assets stay uninitialised while construction carries on.
            KlarnaMobileSDKCommon.getContext()?.applicationContext?.let {
                assetsController.initialize()
            } ?: throw NullPointerException("Failed to retrieve application context")
        } catch (exception: Throwable) {
            // Catches Throwable, so errors from initialize() itself are also only logged with
            // their message.
            logError("Failed to initialize assets, error: ${exception.message}")
        }
        // Logs one MERCHANT_CALLBACK_SET event per non-null callback, with the payload built from
        // the callback interface class and not from the supplied object's class. Passing both
        // callbacks logs two events.
        if (klarnaEventCallback != null) {
            val klarnaEventCallbackImplementedEventBuilder =
                analyticsEventBuilder(Event.MERCHANT_CALLBACK_SET)
            klarnaEventCallbackImplementedEventBuilder.payload(
                MerchantCallbackInstancePayload.fromClass(
                    KlarnaEventCallback::class.java
                )
            )
            logAnalyticsEvent(klarnaEventCallbackImplementedEventBuilder)
        }
        if (klarnaFullscreenEventCallback != null) {
            val klarnaFullscreenEventCallbackImplementedEventBuilder =
                analyticsEventBuilder(Event.MERCHANT_CALLBACK_SET)
            klarnaFullscreenEventCallbackImplementedEventBuilder.payload(
                MerchantCallbackInstancePayload.fromClass(
                    KlarnaFullscreenEventCallback::class.java
                )
            )
            logAnalyticsEvent(klarnaFullscreenEventCallbackImplementedEventBuilder)
        }
        // Registers seventeen delegates in a fixed order. Since init runs only once, replacing one
        // of the delegate vars afterwards does not call registerBridgeDelegate for the new object.
        commonSdkController.apply {
            registerBridgeDelegate(merchantMovingFullscreenDelegate)
            registerBridgeDelegate(separateFullscreenDelegate)
            registerBridgeDelegate(handshakeDelegate)
            registerBridgeDelegate(internalBrowserDelegate)
            registerBridgeDelegate(sandboxInternalBrowserDelegate)
            registerBridgeDelegate(externalAppDelegate)
            registerBridgeDelegate(shareDelegate)
            registerBridgeDelegate(persistenceDelegate)
            registerBridgeDelegate(externalBrowserDelegate)
            registerBridgeDelegate(focusScrollingDelegate)
            registerBridgeDelegate(loggingDelegate)
            registerBridgeDelegate(experimentsDelegate)
            registerBridgeDelegate(apiFeaturesDelegate)
            registerBridgeDelegate(merchantEventDelegate)
            registerBridgeDelegate(merchantMessageDelegate)
            registerBridgeDelegate(componentStatusDelegate)
            registerBridgeDelegate(httpRequestDelegate)
        }
    }

    companion object
}
