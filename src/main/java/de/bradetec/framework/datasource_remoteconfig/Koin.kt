/*
 * Registers one shared RemoteConfigDataSource as the RemoteConfigRepository in a Koin module.
 */
package de.bradetec.framework.datasource_remoteconfig

import de.bradetec.interactor.repositories.RemoteConfigRepository
import org.koin.dsl.module

object Koin {

    val remoteConfigModule = module {
        single<RemoteConfigRepository> {
            RemoteConfigDataSource()
        }
    }

}
