/*
 * Implements the user-data repository against the remote middleware API, giving each read or write
 * as a cold Flow of AppResult. Most operations emit Loading first, run one API call through
 * asMiddlewareApiResponse so that both HTTP responses and thrown exceptions become a
 * MiddlewareApiResponse, then turn that into the emitted result with toAppResult and a
 * per-operation transform. User data and the diary list are served through Refreshable wrappers,
 * and saveUserData and clearData call refresh on the user-data one after their request, which sets
 * off a new fetch for loadUserData collectors. Only some flows are moved onto defaultDispatcher
 * with flowOn.
 */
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
import de.bradetec.framework.datasource_middleware.saveUserData as saveUserDataResponse
import de.bradetec.framework.datasource_middleware.saveUserNotes as saveUserNotesFlow
import de.bradetec.framework.datasource_middleware.saveUserWeightCircumference as saveUserWeightCircumferenceFlow

/**
 * The dependencies are internal rather than private, so other code in this module can reach them.
 * A dispatcher passed in replaces Dispatchers.IO in every flowOn below.
 */
class RemoteUserDataRepository(
    internal val pregnancyCompanionApi: PregnancyCompanionApi,
    internal val pregnancyCompanionApiV2: PregnancyCompanionApiV2,
    internal val translateProvider: TranslateProvider,
    internal val localeProvider: LocaleProvider,
    internal val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UserDataRepository {

    // Runs the API call and wraps either its response or any thrown exception.
    internal suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>): MiddlewareApiResponse<T> =
        try {
            // call() runs inside the try, so a request that throws, such as a Retrofit network
            // failure, becomes an error response instead of an exception reaching the flow
            // collector.
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }

    /**
     * Collectors see Loading, then the mapped result. Collecting the flow again sends the request
     * again.
     */
    override fun saveUserData(userData: UserData): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { saveUserDataResponse(userData) }
            .toAppResult(SaveUserDataNoOp)
        // Refresh runs whether the save succeeded or failed, and it runs before the result is
        // emitted.
        userDataRefreshable.refresh()
        emit(result)
    }.flowOn(defaultDispatcher)

    /**
     * There is no flowOn here, so the request runs in the collector's coroutine context.
     */
    override fun saveDiaryCategory(
        id: String,
        userValues: Map<String, UserValue>
    ): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { saveDiaryCategoryItems(id, userValues) }
            .toAppResult(DiaryCategoryConsumer)
        emit(result)
    }

    override fun saveImageForDiaryCategory(
        categoryId: String,
        itemId: String,
        original: File
    ): Flow<AppResult<WebImage>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse {
            attachDiaryCategoryImage(
                original,
                categoryId,
                itemId
            )
        }
            .toAppResult(ImageUploadWebImageMapper)
        emit(result)
    }

    override fun loadSingleDiaryCategory(categoryId: String): Flow<AppResult<DiaryCategory>> = flow {
        emit(AppResult.Loading())
        // This fetches every diary category, the same call loadDiaryCategories makes, and
        // SingleDiaryCategoryFinder then selects categoryId from the result.
        val result = asMiddlewareApiResponse { fetchSingleDiaryCategories() }
            .toAppResult(SingleDiaryCategoryFinder(this@RemoteUserDataRepository, categoryId))
        emit(result)
    }.flowOn(defaultDispatcher)

    override fun loadDiaryCategories(): Flow<AppResult<List<DiaryCategory>>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { fetchDiaryCategories() }
            .toAppResult { mapDiaryCategories(it) }
        emit(result)
    }.flowOn(defaultDispatcher)

    /**
     * This follows the same steps as saveUserData: Loading, then the delete request, then an
     * unconditional user-data refresh, then the result.
     */
    override fun clearData(): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { deleteUserResponse() }
            .toAppResult(ClearDataResultTransform)
        userDataRefreshable.refresh()
        emit(result)
    }.flowOn(defaultDispatcher)

    /**
     * The flows in saveUserData and clearData read this property only when they are collected,
     * which happens after construction, so declaring it below them does not leave it null there.
     */
    private val userDataRefreshable: Refreshable<UserData> =
        Refreshable {
            // flatMapLatest cancels a user fetch still in flight when the upstream
            // emits again, so only the newest fetch reaches collectors of loadUserData.
            it.flatMapLatest {
                flow {
                    // The helper gets this collector and the trigger value, and it emits the
                    // fetched user data straight into this inner flow.
                    emitRefreshedUserData(this, it)
                }
            }.flowOn(defaultDispatcher)
        }

    /**
     * This returns the Refreshable's flow instead of building a new one per call, so the refreshes
     * triggered by saves reach it.
     */
    override fun loadUserData(): Flow<AppResult<UserData>> = userDataRefreshable.flow

    override fun saveUserMoods(moods: DiaryDailyEntry.Moods): Flow<AppResult<DiaryDailyEntry>> = flow {
        // The moods helper is built with the repository and then invoked with the collector. Any
        // Loading or result values come from that helper.
        SaveUserMoodsFlow(moods, this@RemoteUserDataRepository)(this)
    }

    /**
     * The import alias gives this call its own name. Called by the member's own name, it would
     * resolve to this member and not to the top-level function.
     */
    override fun saveUserWeightCircumference(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>> =
        saveUserWeightCircumferenceFlow(weightCircumference)

    override fun saveUserComplaints(complaints: DiaryDailyEntry.Complaints): Flow<AppResult<DiaryDailyEntry>> = flow {
        // The collector is passed on, so the helper emits directly into this flow.
        saveUserComplaintsFlow(complaints, this)
    }

    override fun saveUserNotes(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>> =
        saveUserNotesFlow(notes)

    /**
     * Each trigger switches to a new diary-list fetch, and flatMapLatest cancels a fetch still
     * running.
     */
    internal val diaryListRefreshable: Refreshable<List<DiaryDailyEntry>> =
        Refreshable { flow ->
            flow.flatMapLatest {
                diaryListOnDefaultDispatcher()
            }
        }

    override fun loadDiaryList(): Flow<AppResult<List<DiaryDailyEntry>>> = diaryListRefreshable.flow

    /**
     * Like saveDiaryCategory, this flow has no flowOn.
     */
    override fun loadSingleDiary(diaryId: String): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Loading())
        val result = asMiddlewareApiResponse { fetchSingleDiary(diaryId) }
            .toAppResult(SingleDiaryTransform)
        emit(result)
    }

}
