/*
 * Sends error messages through one rendezvous channel. Each access to errorMessages builds a new
 * receiving flow over that same channel, so any one message reaches only one collector.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ErrorMessagesProviderChannel : MutableErrorMessagesProvider {

    private val errorMessageChannel = Channel<String>()

    override val errorMessages: Flow<String>
        get() = errorMessageChannel.receiveAsFlow()

    /**
     * Suspends until some collector receives the message.
     */
    override suspend fun sendErrorMessage(errorMessage: String) {
        errorMessageChannel.send(errorMessage)
    }
}
