/*
 * Manages a single diary category, chosen by id, for the screen that shows it. Creating the view
 * model starts loading the category. Successful results are published through a LiveData that
 * drops repeated values. The image helpers and save calls wrap use-case flows the same way: they
 * feed the shared loading and error providers, then turn AppResult into plain values. saveImage
 * reads the loaded category from _category, so it only does work after loading has produced a
 * Success.
 */
package de.bradetec.presentation.pregnancy_planer

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.interactor.usecases.DiaryCategoryUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.ErrorMessagesProviderChannel
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableErrorMessagesProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.MutableLoadingStateProvider
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportErrorMessages
import de.bradetec.presentation.pregnancy_planer.stateprovider.reportLoadingState

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import java.io.File

/**
 * Loading and error state are delegated to the injected providers, so the screen observes one
 * combined status for all operations here. Errors go to a channel-backed provider unless another
 * one is passed in.
 */
class DiaryCategoryViewModel(
    private val diaryCategoryUseCase: DiaryCategoryUseCase,
    private val id: String,
    private val loadingStateProvider: MutableLoadingStateProvider,
    private val errorMessagesProvider: MutableErrorMessagesProvider =
        ErrorMessagesProviderChannel(),
) : ViewModel(), LoadingStateProvider by loadingStateProvider,
    MutableErrorMessagesProvider by errorMessagesProvider {

    companion object {
        private const val TAG = "DiaryCategoryViewModel"
        private const val MSG_UNEXPECTED_LOADING_RESULT =
            "Loading category finished with unexpected empty result"
    }

    /**
     * Holds one flag per photo key; photoLoadingStates is the same map object behind a read-only
     * type, so entries added here show up there.
     */
    private val _photoLoadingStates: MutableMap<String, MutableLiveData<Boolean>> = mutableMapOf()
    val photoLoadingStates: Map<String, MutableLiveData<Boolean>> = _photoLoadingStates

    private val _category = MutableLiveData<DiaryCategory>()
    /**
     * Each read of this getter builds a new distinct LiveData over _category, so observers should
     * keep the instance they obtained.
     */
    val category: LiveData<DiaryCategory>
        get() = _category.distinctUntilChanged()

    /**
     * Constructor properties are assigned before this block runs, so loadCategory can already use
     * the providers.
     */
    init {
        loadCategory()
    }

    /**
     * Keeps any existing entry: if "p1" is already present, the call returns false and the passed
     * LiveData is discarded; otherwise it is stored and true is returned.
     */
    fun addPhotoLoadingStateIfNotPresent(
        key: String,
        value: MutableLiveData<Boolean> = MutableLiveData(false),
    ) = if (_photoLoadingStates[key] == null) {
        _photoLoadingStates[key] = value
        true
    } else {
        false
    }

    /**
     * The target name joins the category id and the item id, e.g. id "c1" and itemId "7" give
     * "img_diary_category_c1_7.jpg", the same name createImageFile uses. Non-success results
     * become null, and repeated nulls are collapsed.
     */
    fun copyImageUriToFile(
        imageUri: Uri,
        itemId: String,
    ): Flow<Uri?> = diaryCategoryUseCase.copyImageToFile(
        imageUri.toString(),
        "img_diary_category_${id}_$itemId.jpg"
    )
        .reportLoadingState(loadingStateProvider)
        .reportErrorMessages(errorMessagesProvider)
        .map { result ->
            if (result is AppResult.Success) {
                Uri.parse(result.value)
            } else {
                null
            }
        }
        .distinctUntilChanged()

    /**
     * Success carries a file and its Uri string; the string is parsed so callers get an android
     * Uri.
     */
    fun createImageFile(
        itemId: String,
    ): Flow<Pair<File, Uri>?> = diaryCategoryUseCase.createImageFile(
        "img_diary_category_${id}_$itemId.jpg"
    )
        .reportLoadingState(loadingStateProvider)
        .reportErrorMessages(errorMessagesProvider)
        .map { result ->
            if (result is AppResult.Success) {
                Pair(result.value.first, Uri.parse(result.value.second))
            } else {
                null
            }
        }
        .distinctUntilChanged()

    /**
     * Only Success passes through, so collectors see Unit only after the use case reports a
     * deletion result.
     */
    fun deleteImageFile(
        file: File,
    ): Flow<Unit> = diaryCategoryUseCase.deleteImageFile(file)
        .reportLoadingState(loadingStateProvider)
        .reportErrorMessages(errorMessagesProvider)
        .mapNotNull { result ->
            if (result is AppResult.Success) {
                result.value
            } else {
                null
            }
        }

    fun saveData(
        userValues: Map<String, UserValue>,
    ) {
        // A save request made while loading is reported is dropped, not queued. The job runs in
        // GlobalScope, so clearing the view model does not cancel it.
        if (!loading()) {
            GlobalScope.launch {
                diaryCategoryUseCase.saveCategory(id, userValues)
                    .reportLoadingState(loadingStateProvider)
                    .reportErrorMessages(errorMessagesProvider)
                    .collect()
            }
        }
    }

    /**
     * The category id is read once, at collection time; if no category has loaded yet, the null is
     * filtered out and the flow completes without calling the use case.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun saveImage(imgFile: File, itemId: String): Flow<WebImage> = flow { emit(_category.value?.id) }
        .filterNotNull()
        .transformLatest { categoryId ->
            emitAll(
                diaryCategoryUseCase.saveImageFileForCategory(imgFile, categoryId, itemId)
            )
        }
        .reportErrorMessages(errorMessagesProvider)
        .reportLoadingState(loadingStateProvider)
        .mapNotNull { result ->
            if (result is AppResult.Success) {
                result.value
            } else {
                null
            }
        }

    private fun loadCategory() {
        viewModelScope.launch {
            diaryCategoryUseCase
                .loadCategory(id)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AppResult.Loading())
                .reportLoadingState(loadingStateProvider)
                .reportErrorMessages(errorMessagesProvider, MSG_UNEXPECTED_LOADING_RESULT)
                .onEach { result ->
                    when(result) {
                        is AppResult.Success -> {
                            Log.d(TAG, "Loading of category was successful")
                        }
                        is AppResult.Empty -> {
                            Log.w(TAG, MSG_UNEXPECTED_LOADING_RESULT)
                        }
                        is AppResult.Error -> {
                            Log.e(TAG, "Loading category failed")
                        }
                        is AppResult.Loading -> {
                            Log.d(TAG, "Loading category in progress")
                        }
                    }
                }
                .mapNotNull { result ->
                    if (result is AppResult.Success) {
                        // Only Success values reach _category, so Empty, Error and Loading leave
                        // the last shown category unchanged.
                        result.value
                    } else {
                        null
                    }
                }
                .collect { category ->
                    _category.value = category
                }
        }
    }
}
