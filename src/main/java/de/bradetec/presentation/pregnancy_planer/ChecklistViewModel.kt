/*
 * Backs a checklist screen. It loads the user's relevant checklist categories through
 * ChecklistUseCase and keeps a local mutable copy of the last successful list. The view toggles
 * item done flags and category expansion in that copy, and saveData writes the flags back. Loading
 * and error state from both load and save go into the injected providers, which the class
 * re-exposes by delegation. Toggles only affect the copy after checklist has been collected, since
 * its onEach fills _checklist.
 */
package de.bradetec.presentation.pregnancy_planer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.interactor.usecases.ChecklistUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChecklistViewModel(
    private val checklistUseCase: ChecklistUseCase,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider,
) : ViewModel(),
    ErrorMessagesProvider by errorMessagesProvider,
    LoadingStateProvider by loadingStateProvider {

    private val checklistResult: Flow<AppResult<List<ChecklistCategory>>>
    private val _checklist: MutableList<ChecklistCategory> = ArrayList()
    private val _expandedCategoryIds: MutableSet<String> = mutableSetOf()

    init {
        // stateIn with WhileSubscribed shares one upstream load among collectors and runs it only
        // while something collects. The Loading initial value gives new collectors a value at
        // once.
        checklistResult = checklistUseCase.getRelevantChecklistCategoriesForUser()
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .stateIn(
                viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = AppResult.Loading()
            )
    }

    /**
     * mapNotNull drops Loading and Error results, so only successful lists reach the view.
     */
    val checklist: Flow<List<ChecklistCategory>> = checklistResult.mapNotNull {
        (it as? AppResult.Success)?.value
    }.onEach {
        // Clearing before adding keeps _checklist equal to the latest successful list instead of
        // accumulating items across emissions.
        _checklist.clear()
        _checklist.addAll(it)
    }

    /**
     * Emits true on success and false on error, skipping loading results; saveData collects but
     * ignores these values.
     */
    private fun saveChecklistItemsIsDoneFlow(): Flow<Boolean> =
        checklistUseCase.updateChecklistItemsIsDone(_checklist)
            .reportLoadingState(loadingStateProvider)
            .reportErrorMessages(errorMessagesProvider)
            .filter { it !is AppResult.Loading }
            .map { it !is AppResult.Error }

    fun saveData() {
        // No save is started while loading() reports true.
        if (loading()) return

        // Launched in GlobalScope, so the save is not cancelled together with viewModelScope.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch {
            saveChecklistItemsIsDoneFlow().collect()
        }
    }

    fun setExpansionStateForCategoryId(categoryId: String, expanded: Boolean) {
        if (expanded) {
            // Set semantics: adding an existing id or removing an absent one changes nothing.
            _expandedCategoryIds += categoryId
        } else {
            _expandedCategoryIds -= categoryId
        }
    }

    val expandedCategoryIds: Set<String>
        get() = _expandedCategoryIds

    fun setItemCheckedById(
        categoryId: String,
        id: String,
        checked: Boolean,
    ) {
        // Mutates the item inside _checklist in place, so the next saveData sends the change; an
        // unknown category or item id is silently ignored.
        _checklist
            .firstOrNull { it.id == categoryId }
            ?.items
            ?.firstOrNull { it.id == id }
            ?.isDone = checked
    }
}
