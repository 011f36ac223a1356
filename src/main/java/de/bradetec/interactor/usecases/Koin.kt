/*
 * Declares the Koin module that builds every interactor use case from repository interfaces. Each
 * definition is a factory, so every injection creates a fresh instance and no use case state is
 * shared between callers. The repository types are not bound here, so the Koin application must
 * also load modules that provide them, or the first `get` of a use case will fail. Two use cases
 * depend on other bindings in this same module.
 */
package de.bradetec.interactor.usecases

import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.FileRepository
import de.bradetec.interactor.repositories.LocalizationKeyProvider
import de.bradetec.interactor.repositories.LocalizationRepository
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.RemoteConfigRepository
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.remoteconfig.GetForceUpdateConfigUseCase
import org.koin.dsl.module

object Koin {
    /**
     * Koin resolves definitions lazily when `get` runs, so the order of declarations inside this
     * block does not affect resolution.
     */
    val interactorModule = module {
        //preferences
        factory { RatingUseCase(get<PreferencesRepository>()) }
        factory { AppOnboardingUseCase(get<PreferencesRepository>()) }

        //remote config
        factory { GetForceUpdateConfigUseCase(get<RemoteConfigRepository>()) }

        factory { OnboardingUseCase(get<PreferencesRepository>()) }
        factory { SettingsUseCase(get<UserDataRepository>(), get<PreferencesRepository>()) }
        factory { OverviewUseCase(get<UserDataRepository>(), get<StaticDataRepository>()) }
        factory {
            // Receives a new `UserDayOfBirthUseCase` from the factory declared below, not a shared
            // one.
            DiaryUseCase(
                get<UserDataRepository>(),
                get<PreferencesRepository>(),
                get<UserDayOfBirthUseCase>()
            )
        }
        factory { DiaryComplaintsUseCase(get<UserDataRepository>()) }
        factory { DiaryMoodsUseCase(get<UserDataRepository>()) }
        factory { DiaryNotesUseCase(get<UserDataRepository>()) }
        factory { DiaryWeightCircumferenceUseCase(get<UserDataRepository>()) }
        factory { DiaryCategoryUseCase(get<UserDataRepository>(), get<FileRepository>()) }
        factory { ChecklistUseCase(get<ChecklistRepository>(), get<UserDataRepository>()) }
        factory { UserHashUseCase(get<PreferencesRepository>(), get<UserDataRepository>()) }
        factory { UserNameUseCase(get<PreferencesRepository>()) }
        factory { UserDayOfBirthUseCase(get<PreferencesRepository>()) }
        factory { InstanceIdUseCase(get<PreferencesRepository>()) }
        factory {
            LocalizationUsecase(
                get<StaticDataRepository>(),
                get<LocalizationRepository>(),
                get<TranslateProvider>()
            )
        }
        // The explicit type argument registers the implementation under the `TranslateProvider`
        // type. Without it, the binding would be keyed by `TranslateProviderImpl`, and
        // `get<TranslateProvider>()` for `LocalizationUsecase` would not find it.
        factory<TranslateProvider> {
            TranslateProviderImpl(
                get<LocalizationRepository>(),
                get<LocalizationKeyProvider>()
            )
        }
    }
}
