/*
 * Merges keyed loading reports from several callers into one Boolean that is true while any key is
 * still registered. Each report updates the key set on updateDispatcher and sends the result
 * through a channel. That channel is de-duplicated, held as state and exposed as LiveData.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DistinctLoadingStateProviderChannel(
    private val updateDispatcher: CoroutineDispatcher = Dispatchers.Main
) : MutableLoadingStateProvider {

    /**
     * Set semantics: reporting a key as loading twice counts once, and a single false report
     * removes it.
     */
    internal val activeCoroutines = mutableSetOf<String>()
    internal val loadingChannel = Channel<Boolean>()

    /**
     * Example: "a" true gives true, "b" true gives true again (dropped as a repeat), "a" false
     * keeps true, "b" false gives false. Lazily starts on the first subscriber and never stops;
     * the initial value is false.
     */
    private val loadingFlow = loadingChannel
        .receiveAsFlow()
        .distinctUntilChanged()
        .stateIn(GlobalScope, SharingStarted.Lazily, false)


    override val isLoading: LiveData<Boolean> = loadingFlow.asLiveData()

    override suspend fun reportLoading(key: String, loading: Boolean) {
        withContext(updateDispatcher) {
            if (loading) {
                activeCoroutines += key
            } else {
                activeCoroutines -= key
            }
            // Channel() is a rendezvous channel, so this send suspends until the collector behind
            // loadingFlow receives the value.
            loadingChannel.send(activeCoroutines.isNotEmpty())
        }
    }
}
