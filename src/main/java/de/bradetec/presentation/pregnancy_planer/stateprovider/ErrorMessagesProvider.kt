/*
 * Read side of error reporting: a flow of error message strings.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

import kotlinx.coroutines.flow.Flow

interface ErrorMessagesProvider {
    val errorMessages: Flow<String>
}
