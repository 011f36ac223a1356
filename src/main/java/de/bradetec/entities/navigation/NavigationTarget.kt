/*
 * Closed set of destinations passed to NavigationHandler.navigateTo, where each case carries only
 * the flags or ids its screen needs, so an exhaustive when must handle every subclass.
 */
package de.bradetec.entities.navigation

sealed class NavigationTarget {

    class WebView(
        val url: String,
        val openSideMenu: Boolean = false,
        val newBackStack: Boolean = false,
        val showBackButtonForWebView: Boolean = false,
        val fromOnboarding: Boolean = false
    ) : NavigationTarget()

    /**
     * Chooses one of four planner screens through its SubTarget.
     */
    class PregnancyPlaner(val subTarget: SubTarget) : NavigationTarget() {
        enum class SubTarget {
            OVERVIEW,
            CHECKLIST,
            DIARY,
            SETTINGS
        }
    }

    /**
     * Onboarding carries no data, so one shared object serves all uses.
     */
    object Onboarding: NavigationTarget()
    class Settings(val initialSetup: Boolean, val fromCalendar: Boolean) : NavigationTarget()
    class Overview(val fromSettings: Boolean) : NavigationTarget()
    class Diary(val fromCalendar: Boolean) : NavigationTarget()
    /**
     * These four diary targets accept a null id, while DiaryCategory requires both an id and a
     * title.
     */
    class DiaryComplaints(val id: String?) : NavigationTarget()
    class DiaryMoods(val id: String?) : NavigationTarget()
    class DiaryWeightCircumference(val id: String?) : NavigationTarget()
    class DiaryNotes(val id: String?) : NavigationTarget()
    class DiaryCategory(val id: String, val title: String) : NavigationTarget()
    class Checklist(val fromCalendar: Boolean) : NavigationTarget()
}
