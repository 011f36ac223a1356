/*
 * Registers one shared FileHandler as the FileRepository for Koin.
 */
package de.bradetec.framework.datasource_files

import de.bradetec.interactor.repositories.FileRepository
import org.koin.dsl.module

object Koin {
    val fileModule = module {
        // get() supplies the Context.
        single<FileRepository> { FileHandler(get()) }
    }
}
