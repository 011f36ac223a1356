/*
 * Binds LocalizationRepository to one in-memory instance in a Koin module, shared by every
 * injection.
 */
package de.bradetec.localization

import de.bradetec.interactor.repositories.LocalizationRepository
import org.koin.dsl.module

object Koin {
    val localizationModule = module {
        single<LocalizationRepository> {
            LocalLocalizationRepository()
        }
    }
}
