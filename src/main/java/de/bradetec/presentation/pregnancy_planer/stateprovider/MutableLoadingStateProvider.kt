/*
 * Write side of loading state, where callers report per key whether their work is loading.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

interface MutableLoadingStateProvider : LoadingStateProvider {
    suspend fun reportLoading(key: String, loading: Boolean)
}
