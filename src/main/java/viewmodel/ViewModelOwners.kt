/*
 * Pairs a ViewModelStore with a SavedStateRegistryOwner so both travel together as one value.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelOwners(
    val viewModelStore: ViewModelStore,
    val savedStateRegistryOwner: SavedStateRegistryOwner
)
