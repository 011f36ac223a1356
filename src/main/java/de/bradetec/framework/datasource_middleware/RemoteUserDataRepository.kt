package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.Refreshable
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.framework.datasource_middleware.api.MiddlewareApiResponse
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApi
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApiV2
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.localization.LocaleProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import retrofit2.Response

/**
 * Each operation returns a cold Flow, so the request runs once per collection.
 */
class RemoteUserDataRepository(
    private val pregnancyCompanionApi: PregnancyCompanionApi,
    private val pregnancyCompanionApiV2: PregnancyCompanionApiV2,
    private val translateProvider: TranslateProvider,
    private val localeProvider: LocaleProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UserDataRepository {

    // Runs the API call and wraps either its response or any thrown exception.
    private suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>): MiddlewareApiResponse<T> =
        try {
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }

    override fun saveUserData(userData: UserData): Flow<AppResult<Unit>> = flow {
        // Loading is emitted before the network call so collectors can show progress while it
        // runs.
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.saveUserDataAsync(userData) }
            .toAppResult { }
        // The refresh runs whether the save succeeded or failed. It runs before the result is
        // emitted, so the user-data reload starts before this flow completes.
        userDataRefreshable.refresh()
        emit(result)
    }.flowOn(defaultDispatcher)

    override fun saveDiaryCategory(
        id: String,
        userValues: Map<String, UserValue>
    ): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApiV2.saveDiaryCategoryAsync(id, userValues) }
            .toAppResult { }
        emit(result)
    }

    override fun saveImageForDiaryCategory(
        categoryId: String,
        itemId: String,
        original: File
    ): Flow<AppResult<WebImage>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse {
            pregnancyCompanionApiV2.saveDiaryImageAsync(
                original,
                categoryId,
                itemId
            )
        }
            .toAppResult { it.toWebImage() }
        emit(result)
    }

    override fun loadSingleDiaryCategory(categoryId: String): Flow<AppResult<DiaryCategory>> = flow {
        emit(AppResult.Loading())
        // This fetches every diary tag, the same call loadDiaryCategories makes, and
        // toDiaryCategory then selects categoryId from the result.
        val result = asMiddlewareApiResponse { pregnancyCompanionApiV2.getDiaryTagsAsync() }
            .toAppResult { it.toDiaryCategory(categoryId, translateProvider, localeProvider) }
        emit(result)
    }.flowOn(defaultDispatcher)

    override fun loadDiaryCategories(): Flow<AppResult<List<DiaryCategory>>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApiV2.getDiaryTagsAsync() }
            .toAppResult { it.toDiaryCategories(translateProvider, localeProvider) }
        emit(result)
    }.flowOn(defaultDispatcher)

    override fun clearData(): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.clearDataAsync() }
            .toAppResult { }
        // The user-data source is refreshed after clearing, even on failure, so loadUserData
        // observers re-fetch instead of keeping the cleared data.
        userDataRefreshable.refresh()
        emit(result)
    }.flowOn(defaultDispatcher)

    private val userDataRefreshable: Refreshable<UserData> =
        Refreshable {
            // flatMapLatest cancels a getUserDataAsync call still in flight when the upstream
            // emits again, so only the newest fetch reaches collectors of loadUserData.
            it.flatMapLatest {
                flow {
                    emit(
                        pregnancyCompanionApi.getUserDataAsync().await()
                    )
                }
            }.flowOn(defaultDispatcher)
        }

    /**
     * This returns the shared refreshable flow, not a new request per call, so saveUserData and
     * clearData drive its reloads.
     */
    override fun loadUserData(): Flow<AppResult<UserData>> = userDataRefreshable.flow

    override fun saveUserMoods(moods: DiaryDailyEntry.Moods): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.saveUserMoodsAsync(moods) }
            .toAppResult { it.toDiaryDailyEntry() }
        // Each diary-entry save refreshes the shared diary list, even on failure, so loadDiaryList
        // observers re-fetch.
        diaryListRefreshable.refresh()
        emit(result)
    }

    override fun saveUserWeightCircumference(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.saveUserWeightCircumferenceAsync(weightCircumference) }
            .toAppResult { it.toDiaryDailyEntry() }
        diaryListRefreshable.refresh()
        emit(result)
    }

    override fun saveUserComplaints(complaints: DiaryDailyEntry.Complaints): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.saveUserComplaintsAsync(complaints) }
            .toAppResult { it.toDiaryDailyEntry() }
        diaryListRefreshable.refresh()
        emit(result)
    }

    override fun saveUserNotes(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.saveUserNotesAsync(notes) }
            .toAppResult { it.toDiaryDailyEntry() }
        diaryListRefreshable.refresh()
        emit(result)
    }

    private val diaryListRefreshable: Refreshable<List<DiaryDailyEntry>> =
        Refreshable { flow ->
            flow.flatMapLatest {
                flow {
                    emit(
                        pregnancyCompanionApi.getDiaryEntriesAsync()
                            .await()
                    )
                }
            }
        }

    override fun loadDiaryList(): Flow<AppResult<List<DiaryDailyEntry>>> = diaryListRefreshable.flow

    override fun loadSingleDiary(diaryId: String): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { pregnancyCompanionApi.getSingleDiaryEntryAsync(diaryId) }
            .toAppResult { it.toDiaryDailyEntry() }
        emit(result)
    }

}
