/*
 * Builds a Koin module that registers a header interceptor and three repository singletons backed
 * by Retrofit clients. Each repository definition calls private provider functions, which build a
 * new OkHttpClient carrying the interceptor and a Retrofit instance that converts JSON with Gson.
 * Base URLs are a host, taken from a system property or a default, followed by an API path.
 * Remaining get() arguments are resolved by type from the Koin container.
 */
package de.bradetec.framework.datasource_middleware

import com.google.gson.Gson
import de.bradetec.framework.datasource_middleware.api.HeaderInterceptor
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApi
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApiV2
import de.bradetec.framework.datasource_middleware.api.PregnancyLocalizationApi
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.UserDataRepository
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Koin {
    val middlewareDataSourceModule = module {
        // Interceptor for API
        single { HeaderInterceptor(get()) }

        // Repositories
        single<UserDataRepository> {
            // Built once per container, this repository gets separate V1 and V2 clients, and each
            // has its own OkHttpClient.
            RemoteUserDataRepository(
                providePregnancyCompanionApiV1(get()),
                providePregnancyCompanionApiV2(get()),
                get(),
                get()
            )
        }
        single<StaticDataRepository> {
            // Combines the V2 companion API with the localization API, which uses a different
            // default host.
            RemoteStaticDataRepository(
                providePregnancyCompanionApiV2(get()),
                providePregnancyLocalizationApi(get()),
                get(),
                get()
            )
        }
        single<ChecklistRepository> {
            RemoteChecklistRepository(
                providePregnancyCompanionApiV2(get()),
                get()
            )
        }
    }

    /**
     * The JVM system property [MIDDLEWARE_URL_PROPERTY] (e.g. "http://127.0.0.1:8090/", with the
     * trailing "/") points every API below at one other server, such as the replacement in stubs/.
     * Unset, the hosts written here are used.
     */
    const val MIDDLEWARE_URL_PROPERTY = "bradetec.middleware.url"

    private fun middlewareUrl(defaultHost: String, path: String): String =
        (System.getProperty(MIDDLEWARE_URL_PROPERTY) ?: defaultHost) + path

    /**
     * A fresh client is built on every call, so separate APIs share no client instance.
     */
    private fun provideOkHttpClient(interceptor: HeaderInterceptor): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(interceptor)
        }.build()
    }

    private fun providePregnancyCompanionApiV1(interceptor: HeaderInterceptor): PregnancyCompanionApi {
        val retrofit = Retrofit.Builder().apply {
            // The path ends in "/", which Retrofit requires of a base URL that has path segments.
            baseUrl(middlewareUrl("https://companion-api.example/", "api/v1/"))
            client(provideOkHttpClient(interceptor))
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build()

        return retrofit.create(PregnancyCompanionApi::class.java)
    }

    private fun providePregnancyCompanionApiV2(interceptor: HeaderInterceptor): PregnancyCompanionApiV2 {
        val retrofit = Retrofit.Builder().apply {
            baseUrl(middlewareUrl("https://companion-api.example/", "api/v2/"))
            client(provideOkHttpClient(interceptor))
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build()

        return retrofit.create(PregnancyCompanionApiV2::class.java)
    }

    private fun providePregnancyLocalizationApi(interceptor: HeaderInterceptor): PregnancyLocalizationApi {
        return Retrofit.Builder().apply {
            // The override replaces this host as well, so one server must serve both "api/v1/",
            // "api/v2/" and "api/".
            baseUrl(middlewareUrl("https://companion-functions.example/", "api/"))
            client(provideOkHttpClient(interceptor))
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build().create(PregnancyLocalizationApi::class.java)
    }
}
