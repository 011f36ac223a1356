package de.bradetec.framework.datasource_preferences

import android.content.Context
import android.preference.PreferenceManager
import de.bradetec.interactor.repositories.PreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val preferencesModule = module {
        single<PreferencesRepository> {
            val appContext = androidContext()
            // Reusing the name androidx.preference gives its default file (the framework's
            // PreferenceManager names the same file; androidx keeps its getter private) means this
            // repository and any preference screens share one file.
            val preferenceKey = PreferenceManager.getDefaultSharedPreferencesName(appContext)
            // MODE_PRIVATE keeps the file readable only by this app.
            val sharedPreferences = appContext.getSharedPreferences(
                preferenceKey,
                Context.MODE_PRIVATE
            )
            PreferencesDataSource(sharedPreferences)
        }
    }
}
