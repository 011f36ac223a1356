/*
 * Renders one onboarding page inside the pager. newInstance stores the page position in the
 * fragment arguments, and onCreateView hands that position to the binding as the position
 * variable, next to the activity-shared OnboardingViewModel bound through BR.viewmodel.
 */
package de.bradetec.ui.pregnancy_planer.onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOnboardingItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@LockedToOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class OnboardingItemFragment :
    BaseFragment<OnboardingViewModel, FragmentOnboardingItemBinding>() {

    override val viewModel by sharedViewModel<OnboardingViewModel>()
    override val layoutId = R.layout.fragment_onboarding_item
    override val viewModelResId = BR.viewmodel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs first so that binding is read only after the base class has built the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This is null if the fragment has no arguments; with arguments but no such key, getInt
        // yields 0, the first page.
        binding.setVariable(BR.position, arguments?.getInt(ARG_POSITION))

        return view
    }

    companion object {
        private const val ARG_POSITION = "arg.position"

        fun newInstance(position: Int) =
            OnboardingItemFragment().apply {
                // The framework restores arguments when the fragment is recreated, so the position
                // survives.
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
