package viewmodel

import androidx.lifecycle.s0_2
import androidx.savedstate.c

/**
 * Groups the view model store with its saved-state owner for one-argument passing.
 */
class ViewModelOwners(
    val viewModelStore: s0_2,
    val savedStateRegistryOwner: c
)
