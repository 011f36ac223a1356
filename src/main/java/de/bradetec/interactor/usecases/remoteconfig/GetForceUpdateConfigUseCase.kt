/*
 * Wraps the repository's force-update config lookup in a use case that is called like a function.
 */
package de.bradetec.interactor.usecases.remoteconfig

import de.bradetec.entities.AppResult
import de.bradetec.entities.remoteconfig.ForceUpdateConfig
import de.bradetec.interactor.repositories.RemoteConfigRepository

class GetForceUpdateConfigUseCase(private val remoteConfigRepository: RemoteConfigRepository) {
    /**
     * Returns the repository's AppResult directly, including any failure.
     */
    suspend operator fun invoke(): AppResult<ForceUpdateConfig> = remoteConfigRepository.getForceUpdateConfig()
}
