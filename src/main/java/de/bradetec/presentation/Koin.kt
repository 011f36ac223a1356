/*
 * Declares the presentation layer's Koin definitions as one module: the view models and the helper
 * objects they take. Each get() inside a definition is resolved by the type of the constructor
 * parameter in that position, so a type with no definition in any loaded module fails only when
 * that view model is first requested, not when the module is loaded. The calculator and the two
 * state channels are factories, so every request builds a new instance.
 */
package de.bradetec.presentation

import de.bradetec.interactor.usecases.PregnancyProgressCalculator
import de.bradetec.presentation.pregnancy_planer.ChecklistViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryCategoryViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryComplaintsViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryMoodsViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryNotesViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryViewModel
import de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel
import de.bradetec.presentation.pregnancy_planer.EntryViewModel
import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel
import de.bradetec.presentation.pregnancy_planer.OverviewViewModel
import de.bradetec.presentation.pregnancy_planer.SettingsViewModel
import de.bradetec.presentation.pregnancy_planer.stateprovider.DistinctLoadingStateProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.web.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * As a Kotlin object, Koin is initialised on first access, and the module inside it is built at
 * that point and then kept.
 */
object Koin {
    /**
     * The use cases come from the interactor module and FirebaseHandler from the tracking module,
     * which must be loaded together with this one.
     */
    val presentationModule = module {
        // Has no dependencies, so each get() of the calculator simply constructs a new one.
        factory { PregnancyProgressCalculator() }

        // Factories, so each view model gets its own loading state and error message channel.
        factory<MutableLoadingStateProvider> { DistinctLoadingStateProviderChannel() }
        factory<MutableErrorMessagesProvider> { ErrorMessagesProviderChannel() }

        // Kotlin infers each of the ten get() calls from the constructor parameter at that
        // position, so reordering the constructor's parameters needs no change here.
        viewModel {
            WebViewViewModel(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // MainActivity gets this view model with by viewModel(), so one instance lives in the
        // activity's ViewModelStore and survives configuration changes.
        viewModel { SharedViewModel() }
        viewModel { AppOnboardingViewModel(get()) }
        viewModel { EntryViewModel(get()) }
        viewModel { OnboardingViewModel(get()) }
        viewModel { OverviewViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { ChecklistViewModel(get(), get(), get()) }
        viewModel { DiaryViewModel(get(), get(), get(), get()) }
        viewModel { DiaryComplaintsViewModel(get(), get(), get()) }
        viewModel { DiaryMoodsViewModel(get(), get(), get()) }
        viewModel { DiaryWeightCircumferenceViewModel(get(), get(), get()) }
        // The category id and the diary id are passed by the fragments with parametersOf.
        viewModel { (id: String) -> DiaryCategoryViewModel(get(), id, get(), get()) }
        // Here the id is typed String?, so DiaryNotesViewModel can receive null, unlike
        // DiaryCategoryViewModel, whose id is non-null.
        viewModel { (diaryId: String?) -> DiaryNotesViewModel(get(), diaryId, get(), get()) }
    }
}
