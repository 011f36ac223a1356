/*
 * Maps each refresh() trigger through the given factory into a result flow, dropping consecutive
 * equal results.
 */
package de.bradetec.entities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class Refreshable<T>(
    refreshOnSubscribe: Boolean = true,
    createFlow: (flow: Flow<Unit>) -> Flow<AppResult<T>>
) {

    /**
     * With replay = 1, an emit made before any collector arrives is kept, so a later collector
     * still gets that trigger.
     */
    private val trigger = MutableSharedFlow<Unit>(replay = 1)

    init {
        if (refreshOnSubscribe)
            trigger.tryEmit(Unit)
    }

    val flow = createFlow(trigger).distinctUntilChanged()

    fun refresh() {
        trigger.tryEmit(Unit)
    }
}
