/*
 * Turns abstract NavigationTarget values into Jetpack Navigation calls on the NavController given
 * at construction. navigateTo dispatches on the target's subtype to a private helper. That helper
 * picks either a generated Directions action or a raw action id with a hand-built Bundle, based on
 * flags that say which screen the user is leaving. Every action starts at a specific destination,
 * so callers must pass flags that match the screen currently on top; otherwise NavController
 * throws because the action cannot be found from there. leavePregnancyPlaner and navigateBack only
 * move back through the existing stack.
 */
package de.bradetec.app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import de.bradetec.app.R
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.ui.pregnancy_planer.EntryFragmentDirections
import de.bradetec.ui.pregnancy_planer.diary.DiaryFragmentDirections
import de.bradetec.ui.pregnancy_planer.onboarding.OnboardingFragmentDirections
import de.bradetec.ui.pregnancy_planer.overview.OverviewFragmentDirections
import de.bradetec.ui.pregnancy_planer.settings.SettingsFragmentDirections

/**
 * Holds no state beyond navController; each public method results in exactly one navigate, pop or
 * navigateUp call on it.
 */
class NavComponentsNavigationHandler(private val navController: NavController) : NavigationHandler {

    override fun navigateTo(navigationTarget: NavigationTarget) {
        // Each branch unpacks only the fields its helper uses, so the helpers never see
        // NavigationTarget itself.
        when (navigationTarget) {
            is NavigationTarget.WebView -> navigateToWebView(navigationTarget.url, navigationTarget.openSideMenu,
                navigationTarget.newBackStack, navigationTarget.showBackButtonForWebView, navigationTarget.fromOnboarding)
            is NavigationTarget.PregnancyPlaner -> navigateToPregnancyPlaner(navigationTarget.subTarget)
            is NavigationTarget.Onboarding -> navigateToOnboarding()
            is NavigationTarget.Settings -> navigateToSettings(navigationTarget.initialSetup, navigationTarget.fromCalendar)
            is NavigationTarget.Overview -> navigateToOverview(navigationTarget.fromSettings)
            is NavigationTarget.Diary -> navigateToDiary(navigationTarget.fromCalendar)
            is NavigationTarget.DiaryComplaints -> navigateToDiaryComplaints(navigationTarget.id)
            is NavigationTarget.DiaryMoods -> navigateToDiaryMoods(navigationTarget.id)
            is NavigationTarget.DiaryWeightCircumference -> navigateToDiaryWeightCircumference(navigationTarget.id)
            is NavigationTarget.DiaryNotes -> navigateToDiaryNotes(navigationTarget.id)
            is NavigationTarget.DiaryCategory -> navigateToDiaryCategory(navigationTarget.id, navigationTarget.title)
            is NavigationTarget.Checklist -> navigateToChecklist(navigationTarget.fromCalendar)
        }
    }

    private fun navigateToChecklist(fromCalendar: Boolean) {
        // true means the overview fragment is current; false means the entry fragment is current,
        // and only that route passes shouldLeavePregnancyCalender = true.
        if (fromCalendar) {
            val action = OverviewFragmentDirections.actionOverviewFragmentToChecklistFragment()
            navController.navigate(action)
        } else {
            val action = EntryFragmentDirections.actionEntryFragmentToPregnancyCheckList(shouldLeavePregnancyCalender = true)
            navController.navigate(action)
        }
    }

    override fun leavePregnancyPlaner() {
        // inclusive = false pops everything above the most recent webViewFragment entry and leaves
        // the web view on top; if no such entry exists nothing is popped and the false result is
        // ignored.
        navController.popBackStack(R.id.webViewFragment, false)
    }

    override fun navigateBack() {
        // The Boolean result is ignored, so at the start destination this call does nothing
        // visible.
        navController.navigateUp()
    }

    private fun navigateToWebView(url: String, openSideMenu: Boolean, newBackStack: Boolean, showBackButtonForWebView: Boolean, fromOnboarding: Boolean) {
        // fromOnboarding is checked first, so fromOnboarding = true with newBackStack = true still
        // uses the onboarding action and newBackStack has no effect.
        val id = if (fromOnboarding) {
            R.id.action_appOnboardingFragment_to_webViewFragment
        } else if (newBackStack) {
            R.id.action_webViewFragment_newBackStack
        } else {
            R.id.action_webViewFragment
        }

        // No generated Directions class checks these keys, so "link", "openSideMenu" and
        // "showBackButtonForWebView" must match the names the web view destination reads.
        navController.navigate(id, bundleOf(
            "link" to url,
            "openSideMenu" to openSideMenu,
            "showBackButtonForWebView" to showBackButtonForWebView
        ))
    }

    private fun navigateToDiary(fromCalendar: Boolean) {
        if (fromCalendar) {
            // Passing null arguments leaves the diary with only its declared defaults.
            navController.navigate(R.id.action_overviewFragment_to_diaryFragment, null)
        } else {
            // This key must be spelled exactly like the generated shouldLeavePregnancyCalender
            // argument used by the checklist and settings routes, or the value is silently
            // dropped.
            navController.navigate(
                R.id.action_entryFragment_to_pregnancyDiary,
                bundleOf("shouldLeavePregnancyCalender" to true)
            )
        }
    }

    /**
     * All diary sub-screens use DiaryFragmentDirections, so these helpers work only while the
     * diary is the current destination; only the category route requires a non-null id and a
     * title.
     */
    private fun navigateToDiaryCategory(id: String, title: String) {
        navController.navigate(DiaryFragmentDirections.actionDiaryFragmentToDiaryCategoryFragment(id, title))
    }

    private fun navigateToDiaryComplaints(id: String?) {
        navController.navigate(DiaryFragmentDirections.actionDiaryFragmentToDiaryComplaintsFragment(id))
    }

    private fun navigateToDiaryMoods(id: String?) {
        navController.navigate(DiaryFragmentDirections.actionDiaryFragmentToDiaryMoodsFragment(id))
    }

    private fun navigateToDiaryWeightCircumference(id: String?) {
        navController.navigate(DiaryFragmentDirections.actionDiaryFragmentToDiaryWeightCircumferenceFragment(id))
    }

    private fun navigateToDiaryNotes(id: String?) {
        navController.navigate(DiaryFragmentDirections.actionDiaryFragmentToDiaryWeightNotesFragment(id))
    }

    private fun navigateToOverview(fromSettings: Boolean) {
        // true uses the action from settings, false the action from the entry fragment; neither
        // passes arguments.
        if (fromSettings) {
            navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToOverviewFragment())
        } else {
            navController.navigate(EntryFragmentDirections.actionEntryFragmentToOverviewFragment())
        }
    }

    /**
     * initialSetup wins over fromCalendar. Only the onboarding route passes true as the first
     * argument, and only the entry route sets shouldLeavePregnancyCalender.
     */
    private fun navigateToSettings(initialSetup: Boolean, fromCalendar: Boolean) {
        if (initialSetup) {
            navController.navigate(
                OnboardingFragmentDirections.actionOnboardingFragmentToSettingsFragment(true)
            )
        } else if (!fromCalendar) {
            navController.navigate(
                EntryFragmentDirections.actionEntryFragmentToPregnancySettings(false, shouldLeavePregnancyCalender = true)
            )
        } else {
            // Reached only for initialSetup = false and fromCalendar = true, e.g. (false, true)
            // uses the overview action with false.
            navController.navigate(
                OverviewFragmentDirections.actionOverviewFragmentToSettingsFragment(false)
            )
        }
    }

    private fun navigateToOnboarding() {
        // Onboarding is reachable only from the entry fragment.
        navController.navigate(EntryFragmentDirections.actionEntryFragmentToOnboardingFragment())
    }

    private fun navigateToPregnancyPlaner(target: NavigationTarget.PregnancyPlaner.SubTarget) {
        // The sub-target travels as its name string under "target", so renaming a SubTarget value
        // changes what the receiving screen gets.
        navController.navigate(
            R.id.action_webViewFragment_to_pregnancyPlaner,
            bundleOf("target" to target.name)
        )
    }
}
