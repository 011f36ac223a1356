/*
 * Write side of error reporting, adding a suspending send of a single message.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

interface MutableErrorMessagesProvider : ErrorMessagesProvider {
    suspend fun sendErrorMessage(errorMessage: String)
}
