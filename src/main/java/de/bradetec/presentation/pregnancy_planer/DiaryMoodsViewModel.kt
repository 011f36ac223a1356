/*
 * Loads a diary day's moods into a list of checkable items and saves the user's selection from
 * that same list. getMoodsFlow fills the list once from the first Success or Empty result: one
 * Predefined item per Mood value, then one Custom item. saveData reads the checked predefined
 * moods and the custom text from that list and saves them with a copy of date and diaryId. Both
 * flows report loading and errors to the delegated providers, so call getMoodsFlow before
 * saveData.
 */
package de.bradetec.presentation.pregnancy_planer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.interactor.usecases.DiaryMoodsUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState
import java.util.Calendar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiaryMoodsViewModel(
	private val diaryMoodsUseCase: DiaryMoodsUseCase,
	private val loadingStateProvider: MutableLoadingStateProvider,
	private val errorMessagesProvider: MutableErrorMessagesProvider = ErrorMessagesProviderChannel(),
) : ViewModel(), LoadingStateProvider by loadingStateProvider, ErrorMessagesProvider by errorMessagesProvider {
	
	/**
	 * Set by init and sent with each saved entry; getMoodsFlow uses its own id argument instead.
	 */
	var diaryId: String? = null
	/**
	 * updateDay changes this Calendar in place, so the save clones it before putting it in the
	 * entry.
	 */
	var date: Calendar = Calendar.getInstance()
	/**
	 * Filled by getMoodsFlow and read by saveUserMoodsFlow; it stays empty until a load succeeds.
	 */
	private var moodItems = mutableListOf<CheckableMoodItem>()
	
	/**
	 * Emits true for Success or Empty and false for Error, and drops Loading.
	 */
	private fun saveUserMoodsFlow(): Flow<Boolean> {
		val predefinedMoods =
			moodItems.filterIsInstance<CheckableMoodItem.Predefined>().filter { it.checked }.map { it.mood }
		val customMood =
			moodItems.filterIsInstance<CheckableMoodItem.Custom>().lastOrNull()?.text
		return diaryMoodsUseCase.saveUserMoods(
			DiaryDailyEntry.Moods(date.clone() as Calendar, predefinedMoods, customMood, diaryId)
		)
			.reportLoadingState(loadingStateProvider)
			.reportErrorMessages(errorMessagesProvider)
			.onEach { result ->
				when (result) {
					is AppResult.Success, is AppResult.Empty -> Log.d(TAG, "saved moods successfully")
					is AppResult.Loading -> Log.d(TAG, "saving moods in progress")
					is AppResult.Error -> Log.e(TAG, "saving moods failed: ${result.errorMessage}")
				}
			}
			.mapNotNull {
				// For example, Loading maps to null and is dropped, Error gives false, and Success
				// gives true.
				if (it !is AppResult.Loading) {
					it !is AppResult.Error
				} else null
			}
	}
	
	/**
	 * Only stores the id and starts no load.
	 */
	fun init(diaryId: String?) {
		this.diaryId = diaryId
	}
	
	/**
	 * Calendar.set uses zero-based months, so January is 0.
	 */
	fun updateDay(year: Int, month: Int, day: Int) {
		date.set(year, month, day)
	}
	
	fun saveData() {
		val anyChecked = moodItems.filterIsInstance<CheckableMoodItem.Predefined>().any { it.checked }
		// Skips while a load or save is reported as loading, and also when no predefined mood is
		// checked, even if custom text exists.
		if (!loading() && anyChecked) {
			@OptIn(DelicateCoroutinesApi::class)
			GlobalScope.launch(Dispatchers.Main) {
				// Runs in GlobalScope, so clearing the ViewModel does not cancel the save; collect
				// only drives the flow, whose results are logged.
				saveUserMoodsFlow().collect()
			}
		}
	}
	
	companion object {
		private val TAG = "DiaryMoodsViewModel"
	}
	
	/**
	 * stateIn emits Loading first and, with WhileSubscribed, stops the upstream once no collector
	 * remains.
	 */
	fun getMoodsFlow(diaryId: String?): Flow<List<CheckableMoodItem>> {
		return diaryMoodsUseCase.loadMoodsForId(diaryId)
			.stateIn(this.viewModelScope, SharingStarted.WhileSubscribed(), initialValue = AppResult.Loading())
			.reportLoadingState(loadingStateProvider)
			.reportErrorMessages(errorMessagesProvider)
			.onEach { result ->
				when (result) {
					is AppResult.Loading -> Log.d(TAG, "moods are loading")
					is AppResult.Error -> Log.e(TAG, "Loading moods failed: ${result.errorMessage}")
					is AppResult.Success -> Log.d(TAG, "Loading Moods was successful")
					is AppResult.Empty -> Log.d(TAG, "Loading Moods caused Empty Result")
				}
			}.mapNotNull {
				// the mood items are built only once, from the first loaded result
				if (it is AppResult.Success || it is AppResult.Empty) {
					// If there are five Mood values, the list gets five Predefined items plus one
					// Custom. Later results leave the list as it is, and an Empty result with no
					// value leaves every item unchecked.
					if (moodItems.isEmpty()) moodItems.addAll(
						Mood.values().map { mood ->
							CheckableMoodItem.Predefined(mood, it.value?.predefinedMoods?.contains(mood) ?: false)
						} + CheckableMoodItem.Custom(it.value?.customMood)
					)
					// Each emission returns the same list instance.
					moodItems
				} else null
			}
	}
}
