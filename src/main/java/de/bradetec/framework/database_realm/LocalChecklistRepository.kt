/*
 * Serves the current user's pregnancy checklist from the default Realm database and writes back
 * which items are done. Reads go through a Refreshable that loads the categories of the user whose
 * id matches the stored user hash id and maps them to entity objects. Writes set isDone flags
 * inside one transaction, then call refresh on that Refreshable. Both paths emit Loading first and
 * turn a RealmFileException into an Error result.
 */
package de.bradetec.framework.database_realm

import android.util.Log
import de.bradetec.entities.AppResult
import de.bradetec.entities.Refreshable
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.entities.toSuccessResult
import de.bradetec.framework.database_realm.model.DbUser
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.PreferencesRepository
import io.realm.Realm
import io.realm.exceptions.RealmFileException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LocalChecklistRepository(
    private val mapper: Mapper,
    private val preferencesRepository: PreferencesRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ChecklistRepository {

    private val checklistDataRefreshable = Refreshable<List<ChecklistCategory>> { refreshes ->
        refreshes.flatMapLatest<Unit?, AppResult<List<ChecklistCategory>>> {
            flow {
                emit(AppResult.Loading())

                try {
                    // use closes this instance when the block ends, so all reading and mapping
                    // happens inside it.
                    Realm.getDefaultInstance().use { realm ->
                        val user = getCurrentUser(realm)

                        // A missing user, checklist or category list yields Error "No checklist
                        // found". An empty category list still yields Success with no entries.
                        val checklist = user?.dbChecklist?.dbChecklistCategories
                            ?.map { mapper.mapDbChecklistCategoryToChecklistCategory(it) }
                            ?.toSuccessResult()
                            ?: AppResult.Error(
                                errorMessage = "No checklist found",
                            )

                        emit(checklist)
                    }
                } catch (e: RealmFileException) {
                    emit(AppResult.Error(errorMessage = "$e"))
                }
            }.flowOn(defaultDispatcher)
        }
    }

    private fun getCurrentUser(realm: Realm): DbUser? {
        // findFirst returns null when no stored user has this id.
        return realm.where(DbUser::class.java)
            .equalTo("id", preferencesRepository.userHashId)
            .findFirst()
    }

    override fun updateChecklistItemsIsDone(
        updateItems: List<ChecklistCategory>,
    ): Flow<AppResult<Unit>> = flow {
        emit(AppResult.Loading())

        try {
            val realm = Realm.getDefaultInstance()
            val user = getCurrentUser(realm)

            // Categories and items are matched by id, and updates whose ids have no match are
            // skipped. If no user is found, nothing changes but Success is still emitted.
            realm.executeTransaction {
                updateItems.forEach { updateCategory ->
                    user?.dbChecklist?.dbChecklistCategories
                        ?.find { it.id == updateCategory.id }?.items
                        ?.let { checklistItems ->
                            updateCategory.items.forEach { updatedItem ->
                                checklistItems.find {
                                    it.id == updatedItem.id
                                }?.isDone = updatedItem.isDone
                            }
                        }
                }
            }

            // Refresh follows the committed transaction, so a reload reads the new flags.
            checklistDataRefreshable.refresh()

            realm.close()

            emit(AppResult.Success(Unit))
        } catch (e: RealmFileException) {
            Log.e(TAG, "Updating Is Done State failed", e)
            emit(AppResult.Error(errorMessage = "$e"))
        }
    }.flowOn(defaultDispatcher)

    override fun getAllChecklistCategoriesForUser(): Flow<AppResult<List<ChecklistCategory>>> {
        return checklistDataRefreshable.flow
    }

    companion object {
        private const val TAG = "LocalChecklistRepository"
    }
}
