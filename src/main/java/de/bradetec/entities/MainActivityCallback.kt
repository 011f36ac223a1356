/*
 * Lists the calls a screen makes on its host to show bars, set the toolbar and badge, report
 * progress and override back presses.
 */
package de.bradetec.entities

interface MainActivityCallback {
    fun setNavigationBarVisibility(visible: Boolean)
    fun updateToolbar(visible: Boolean, title: String? = null, iconDefinition: ToolbarIcon? = null)
    fun adaptCartBadge(count: Int)
    fun onPageLoadingProgressChanged(progress: Int)
    /**
     * A null action clears the one set before.
     */
    fun setCustomBackPressAction(action: (() -> Unit)?, withDisableOtherHandlers: Boolean = true)
}
