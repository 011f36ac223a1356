/*
 * Collects the app's dependency modules: this file's own bindings plus one module from each
 * feature package, in the list that startKoin loads.
 */
package de.bradetec.app

import androidx.navigation.NavController
import de.bradetec.app.navigation.NavComponentsNavigationHandler
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.localization.LocaleProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {

    private val appModule = module {
        // factory builds a new handler on every request, and each caller must pass its
        // NavController as a parameter.
        factory<NavigationHandler> { (navController: NavController) ->
            NavComponentsNavigationHandler(navController = navController)
        }
        // single shares one provider whose locale is always the same fixed string that forceLocale
        // applies.
        single<LocaleProvider> {
            object : LocaleProvider {
                override fun getLocale(): String {
                    return "cz"
                }
            }
        }
    }

    /**
     * Each entry is a module object from another package, and removing one drops all of its
     * bindings from the graph.
     */
    val modules: List<Module> = listOf(
        appModule,
        de.bradetec.framework.datasource_middleware.Koin.middlewareDataSourceModule,
        de.bradetec.framework.datasource_files.Koin.fileModule,
        de.bradetec.framework.datasource_preferences.Koin.preferencesModule,
        de.bradetec.framework.datasource_remoteconfig.Koin.remoteConfigModule,
        de.bradetec.interactor.usecases.Koin.interactorModule,
        de.bradetec.presentation.Koin.presentationModule,
        de.bradetec.ui.web.Koin.webModule,
        de.bradetec.ui.common.Koin.uiCommonModule,
        de.bradetec.ui.pregnancy_planer.Koin.uiPregnancyPlaner,
        de.bradetec.tracking.Koin.fireBaseTrackingModule,
        de.bradetec.localization.Koin.localizationModule
    )
}
