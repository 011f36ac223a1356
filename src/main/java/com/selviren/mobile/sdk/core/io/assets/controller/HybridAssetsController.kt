package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager

internal class HybridAssetsController(parentComponent: SdkComponent) : AssetsController(parentComponent) {

    private val initScriptManager: InitScriptManager
    private val kpMessageBridgeManager: KpMessageBridgeManager

    //region Initialisation
    init {
        // Give this controller lifetime of a singleton
        initScriptManager = synchronized(InitScriptManager.lock) {
            // A new manager is built for every controller. It becomes the shared instance only if
            // none is set yet, and the lock makes that check-and-set atomic across threads.
            val manager = InitScriptManager(this)
            if (InitScriptManager.instance == null) {
                InitScriptManager.instance = manager
            }
            // This controller keeps its own manager even when another one already holds the shared
            // instance, so provideInitScriptManager may return a different object than
            // InitScriptManager.instance.
            manager
        }
        // Same rule as above, under the KpMessageBridgeManager lock.
        kpMessageBridgeManager = synchronized(KpMessageBridgeManager.lock) {
            val manager = KpMessageBridgeManager(this)
            if (KpMessageBridgeManager.instance == null) {
                KpMessageBridgeManager.instance = manager
            }
            manager
        }
    }
    //endregion

    //region AssetsController abstract methods implementation

    /**
     * Gets the [InitScriptManager] specific to this implementation
     * @return the [InitScriptManager] created for this controller
     */
    override fun provideInitScriptManager(): InitScriptManager {
        return initScriptManager
    }

    /**
     * Gets the [KpMessageBridgeManager] specific to this implementation
     * @return the [KpMessageBridgeManager] created for this controller
     */
    override fun provideKpMessageBridgeManager(): KpMessageBridgeManager {
        return kpMessageBridgeManager
    }

    /**
     * Method to do any initialisation, specific to this implementation
     */
    override fun initialize() {
        // No custom operations are needed
    }

    /**
     * Method to do any clean-up, specific to this implementation
     */
    override fun clear() {
        // No custom operations are needed
    }
    //endregion
}
