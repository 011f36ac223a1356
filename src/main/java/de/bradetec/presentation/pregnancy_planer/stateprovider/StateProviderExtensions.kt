/*
 * Extension operators that pass an AppResult flow through unchanged while mirroring each result
 * into a loading-state or error-message provider. Loading is tracked per key, so separate flows do
 * not clear each other's flag.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

import de.bradetec.entities.AppResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The default key is this flow instance's hash code as text. isLoading defaults to true only for
 * AppResult.Loading, so any other result clears the flag.
 */
fun <T> Flow<AppResult<T>>.reportLoadingState(
    loadingStateProvider: MutableLoadingStateProvider,
    key: String = this.hashCode().toString(),
    completionErrorScope: CoroutineScope = GlobalScope,
    isLoading: (AppResult<T>) -> Boolean = { it is AppResult.Loading },
): Flow<AppResult<T>> = onEach { result ->
    loadingStateProvider.reportLoading(key, isLoading(result))
}.onCompletion { throwable ->
    // A flow that ended with an error must not stay in the loading state.
    completionErrorScope.launch {
        // Only an error resets the flag; after a normal end the last reported value stays.
        if (throwable != null) {
            loadingStateProvider.reportLoading(key = key, loading = false)
        }
    }
}

/**
 * Returns defaultValue, false unless given, while isLoading holds null.
 */
fun LoadingStateProvider.loading(defaultValue: Boolean = false): Boolean = isLoading.value ?: defaultValue

fun <T> Flow<AppResult<T>>.reportErrorMessages(
    errorMessagesProvider: MutableErrorMessagesProvider,
    emptyResultMessage: String? = null,
): Flow<AppResult<T>> = onEach { result ->
    when (result) {
        is AppResult.Empty -> {
            // An Empty result sends a message only when the caller supplied one; results that are
            // neither Empty nor Error send nothing.
            if (emptyResultMessage != null) {
                errorMessagesProvider.sendErrorMessage(emptyResultMessage)
            }
        }
        is AppResult.Error -> {
            errorMessagesProvider.sendErrorMessage(result.errorMessage)
        }
        else -> Unit
    }
}
