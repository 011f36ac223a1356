/*
 * Declares a Koin module that binds Realm-backed repositories and their helpers as single
 * instances, each built on first request and then shared.
 */
package de.bradetec.framework.database_realm

import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.UserDataRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {
    val realmDatabaseModule: Module = module {
        // androidContext() fails unless the Android context was given when Koin was started.
        single { Mapper(androidContext()) }
        single { RealmInitializer(androidContext()) }
        single<StaticDataRepository> { LocalStaticDataRepository() }
        // Each get() is resolved by the constructor's parameter type from the definitions loaded
        // into Koin.
        single<UserDataRepository> { LocalUserDataRepository(get(), get()) }
        single<ChecklistRepository> { LocalChecklistRepository(get(), get()) }
    }
}
