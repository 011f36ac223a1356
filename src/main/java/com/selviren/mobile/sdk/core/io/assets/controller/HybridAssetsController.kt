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
            // A new manager is built only if no shared instance is set yet, and the lock makes that
            // check-and-set atomic across threads. Otherwise the shared instance is reused.
            InitScriptManager.instance ?: InitScriptManager(this).also {
                InitScriptManager.instance = it
            }
        }
        // Same rule as above, under the KpMessageBridgeManager lock.
        kpMessageBridgeManager = synchronized(KpMessageBridgeManager.lock) {
            KpMessageBridgeManager.instance ?: KpMessageBridgeManager(this).also {
                KpMessageBridgeManager.instance = it
            }
        }
    }
    //endregion

    //region AssetsController abstract methods implementation

    /**
     * Gets the [InitScriptManager] specific to this implementation
     * @return the shared [InitScriptManager] used by this controller
     */
    override fun provideInitScriptManager(): InitScriptManager {
        return initScriptManager
    }

    /**
     * Gets the [KpMessageBridgeManager] specific to this implementation
     * @return the shared [KpMessageBridgeManager] used by this controller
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
