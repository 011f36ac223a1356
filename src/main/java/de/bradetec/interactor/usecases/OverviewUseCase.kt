/*
 * Gives the overview screen its data as result flows: the user's data from the user data
 * repository and the static content for one pregnancy week from the static data repository.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.interactor.repositories.StaticDataRepository
import de.bradetec.interactor.repositories.UserDataRepository
import kotlinx.coroutines.flow.Flow

class OverviewUseCase(
    private val userDataRepository: UserDataRepository,
    private val staticDataRepository: StaticDataRepository,
) {

    fun loadUserData(): Flow<AppResult<UserData>> = userDataRepository.loadUserData()

    fun loadStaticDataForWeek(week: UByte): Flow<AppResult<StaticData>> = staticDataRepository.loadStaticDataForWeek(week)
}
