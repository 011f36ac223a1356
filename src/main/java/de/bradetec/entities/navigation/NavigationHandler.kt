/*
 * Contract to move to a target, go back, or leave the pregnancy planner.
 */
package de.bradetec.entities.navigation

interface NavigationHandler {
    fun navigateTo(target: NavigationTarget)
    fun navigateBack()
    fun leavePregnancyPlaner()
}
