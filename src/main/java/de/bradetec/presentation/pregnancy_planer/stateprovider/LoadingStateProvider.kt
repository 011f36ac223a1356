/*
 * Read side of loading state, exposed to observers as a LiveData of Boolean.
 */
package de.bradetec.presentation.pregnancy_planer.stateprovider

import androidx.lifecycle.LiveData

interface LoadingStateProvider {
    val isLoading: LiveData<Boolean>
}
