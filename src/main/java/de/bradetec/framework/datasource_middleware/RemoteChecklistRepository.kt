/*
 * Serves checklist categories from a remote API as a refreshable flow of AppResult values, and
 * sends done-state changes back. A Refreshable wraps the fetch pipeline: each refresh signal
 * starts a new fetch, and flatMapLatest cancels any earlier fetch still running. Each fetch emits
 * Loading and then the mapped result, on the given dispatcher. An update patches the API, triggers
 * a refresh so collectors of the category flow reload, then emits its own result.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.Refreshable
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.framework.datasource_middleware.api.MiddlewareApiResponse
import de.bradetec.framework.datasource_middleware.api.PregnancyCompanionApiV2
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.TranslateProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Implementation of [ChecklistRepository] interface.
 */
class RemoteChecklistRepository(
    private val pregnancyCompanionApi: PregnancyCompanionApiV2,
    private val translateProvider: TranslateProvider,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChecklistRepository {
    private val checklistDataRefreshable = Refreshable<List<ChecklistCategory>> { refreshFlow ->
        refreshFlow.flatMapLatest {
            flow {
                emit(AppResult.Loading())
                val appResult = asMiddlewareApiResponse {
                    pregnancyCompanionApi.getChecklist()
                }.toAppResult { response ->
                    response
                        .filter { it.id.isNullOrBlank().not() }
                        .map { Mapper.mapApiChecklistCategoryToChecklistCategory(it, translateProvider) }
                }
                emit(appResult)
            }
        }.flowOn(defaultDispatcher)
    }

    // Runs the API call and wraps its response, or any exception thrown, into a MiddlewareApiResponse.
    private suspend fun <T> asMiddlewareApiResponse(call: suspend () -> Response<T>): MiddlewareApiResponse<T> {
        return try {
            MiddlewareApiResponse.create(call())
        } catch (e: Exception) {
            MiddlewareApiResponse.create(e)
        }
    }

    override fun getAllChecklistCategoriesForUser(): Flow<AppResult<List<ChecklistCategory>>> {
        // Every call returns the flow of the single Refreshable, so all collectors see the same
        // refreshes.
        return checklistDataRefreshable.flow
    }

    override fun updateChecklistItemsIsDone(updateItems: List<ChecklistCategory>): Flow<AppResult<Unit>> {
        // The flow is cold, so the patch runs only when collected, and without flowOn it runs in
        // the collector's context.
        return flow {
            emit(AppResult.Loading())
            val appResult = asMiddlewareApiResponse {
                pregnancyCompanionApi.patchChecklist(
                    Mapper.mapChecklistCategoriesToCheckListUpdateItems(updateItems)
                )
            }.toAppResult { }
            // The refresh runs whether the patch succeeded or failed, and before the update's own
            // result is emitted.
            checklistDataRefreshable.refresh()
            emit(appResult)
        }
    }
}
