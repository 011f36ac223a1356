/*
 * Fetches the force-update config through a single suspend call that returns AppResult.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.AppResult
import de.bradetec.entities.remoteconfig.ForceUpdateConfig

interface RemoteConfigRepository {
    suspend fun getForceUpdateConfig(): AppResult<ForceUpdateConfig>
}
