/*
 * Checklist contract: streams the user's checklist categories and saves done flags from the given
 * categories, each result wrapped in AppResult.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import kotlinx.coroutines.flow.Flow

interface ChecklistRepository {
    fun getAllChecklistCategoriesForUser(): Flow<AppResult<List<ChecklistCategory>>>

    fun updateChecklistItemsIsDone(updateItems: List<ChecklistCategory>): Flow<AppResult<Unit>>
}
