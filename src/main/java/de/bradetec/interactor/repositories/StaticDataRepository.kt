/*
 * Static content contract: loads the static data for one pregnancy week, given as an unsigned
 * byte, and refreshes the localization data, each result delivered as an AppResult flow.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import kotlinx.coroutines.flow.Flow

interface StaticDataRepository {
    fun loadStaticDataForWeek(week: UByte): Flow<AppResult<StaticData>>
    fun refreshLocalizations(): Flow<AppResult<LocalizationData>>
}
