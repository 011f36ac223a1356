/*
 * Registers one shared LocalLocalizationKeyProvider as the LocalizationKeyProvider, built from the
 * context that Koin was started with.
 */
package de.bradetec.ui.pregnancy_planer

import de.bradetec.interactor.repositories.LocalizationKeyProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {
  val uiPregnancyPlaner: Module = module {
    single<LocalizationKeyProvider> { LocalLocalizationKeyProvider(androidContext()) }
  }
}
