/*
 * Collects a Flow in a lifecycle scope, suspended while below STARTED, and passes each value to a
 * callback.
 */
package de.bradetec.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

fun <T> Fragment.observe(state: Flow<T>, block: (value: T) -> Unit) {
    // The view lifecycle scope ends collection when the fragment's view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        state.collectLatest { block(it) }
    }
}

fun <T> LifecycleOwner.observe(state: Flow<T>, block: (value: T) -> Unit) {
    lifecycleScope.launchWhenStarted {
        state.collectLatest { block(it) }
    }
}
