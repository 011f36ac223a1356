package de.bradetec.framework.datasource_middleware

import de.bradetec.localization.LocaleProvider
import de.bradetec.stubs.middleware.MiddlewareServer
import org.junit.rules.ExternalResource
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The stand-in middleware (stubs/middleware) on a free port of this machine for one test, with the
 * app pointed at it through [Koin.MIDDLEWARE_URL_PROPERTY].
 */
class MiddlewareStub : ExternalResource() {
    private val server = MiddlewareServer()

    override fun before() {
        System.setProperty(Koin.MIDDLEWARE_URL_PROPERTY, "http://127.0.0.1:${server.start()}/")
    }

    override fun after() {
        server.stop()
        System.clearProperty(Koin.MIDDLEWARE_URL_PROPERTY)
    }
}

/**
 * The app's Koin modules, as `de.bradetec.app.Koin.modules` lists them, minus those not in the build
 * yet. Once app/Koin.kt is in the build (with BradetecApp), this becomes
 * `fun appModules() = de.bradetec.app.Koin.modules`.
 */
fun appModules(): List<Module> = listOf(
    // Of the app module, only its LocaleProvider (its NavigationHandler needs the nav component).
    module { single<LocaleProvider> { object : LocaleProvider { override fun getLocale() = "cz" } } },
    Koin.middlewareDataSourceModule,
    de.bradetec.framework.datasource_files.Koin.fileModule,
    de.bradetec.framework.datasource_preferences.Koin.preferencesModule,
    de.bradetec.framework.datasource_remoteconfig.Koin.remoteConfigModule,
    de.bradetec.interactor.usecases.Koin.interactorModule,
    de.bradetec.presentation.Koin.presentationModule,
    // de.bradetec.ui.web.Koin.webModule: not in the build yet.
    de.bradetec.ui.common.Koin.uiCommonModule,
    de.bradetec.ui.pregnancy_planer.Koin.uiPregnancyPlaner,
    de.bradetec.tracking.Koin.fireBaseTrackingModule,
    de.bradetec.localization.Koin.localizationModule
)
