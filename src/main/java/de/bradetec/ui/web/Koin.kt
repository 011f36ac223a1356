package de.bradetec.ui.web

import org.koin.dsl.module

object Koin {
    /**
     * Every injection gets the same single BradetecProvider instance.
     */
    val webModule = module {
        single { BradetecProvider() }
    }
}
