/*
 * Forwards every emission of refreshUserDataFlow, Loading and then the fetch result, into the
 * given collector, suspending until that flow completes.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun RemoteUserDataRepository.emitRefreshedUserData(collector: FlowCollector<AppResult<UserData>>, value: Unit) {
    collector.emitAll(refreshUserDataFlow())
}
