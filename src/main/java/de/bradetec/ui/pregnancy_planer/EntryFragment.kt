/*
 * Acts as a routing screen that shows nothing of its own and forwards to a pregnancy-planer
 * screen. On each resume it reads the target name from its navigation arguments and turns it into
 * a SubTarget. If onboarding is finished, it sends the NavigationHandler to the matching screen;
 * otherwise it goes to onboarding. The handler is injected lazily through Koin with this
 * fragment's NavController as a parameter. The orientation lock is applied in onCreate.
 */
package de.bradetec.ui.pregnancy_planer

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.presentation.pregnancy_planer.EntryViewModel
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.lockToLockedOrientation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point for all pregnancy-planer related user flows
 *
 * Provide dispatching to the different flows or merely immediately redirects to the corresponding
 * target.
 */
@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class EntryFragment : Fragment() {

    private val viewModel by viewModel<EntryViewModel>()
    private val args by navArgs<EntryFragmentArgs>()
    /**
     * Created on first access, which happens in onResume when the fragment is attached and
     * findNavController can resolve a controller.
     */
    private val navigationHandler by inject<NavigationHandler> { parametersOf(findNavController()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockToLockedOrientation()
    }

    /**
     * Runs on every resume, so coming back to this fragment dispatches again.
     */
    override fun onResume() {
        super.onResume()
        val targetId: String = args.target
        // valueOf throws IllegalArgumentException when the string matches no SubTarget constant. A
        // missing argument defaults to "OVERVIEW".
        val target: NavigationTarget.PregnancyPlaner.SubTarget =
            NavigationTarget.PregnancyPlaner.SubTarget.valueOf(targetId)

        // An unfinished onboarding takes priority over any requested target.
        if (viewModel.hasUserOnboardingCompleted()) {
            // Any SubTarget without its own branch goes to the overview.
            when (target) {
                NavigationTarget.PregnancyPlaner.SubTarget.OVERVIEW -> navigationHandler.navigateTo(
                    NavigationTarget.Overview(false),
                )
                NavigationTarget.PregnancyPlaner.SubTarget.CHECKLIST -> navigationHandler.navigateTo(
                    NavigationTarget.Checklist(false),
                )
                NavigationTarget.PregnancyPlaner.SubTarget.DIARY -> navigationHandler.navigateTo(
                    NavigationTarget.Diary(false),
                )
                NavigationTarget.PregnancyPlaner.SubTarget.SETTINGS -> navigationHandler.navigateTo(
                    NavigationTarget.Settings(false, false),
                )
                else -> navigationHandler.navigateTo(NavigationTarget.Overview(false))
            }
        } else {
            navigationHandler.navigateTo(NavigationTarget.Onboarding)
        }
    }
}
