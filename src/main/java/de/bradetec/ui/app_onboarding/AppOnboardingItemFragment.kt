/*
 * Shows one onboarding page. newInstance stores the page data as a Serializable argument, and it
 * is bound to the layout's pageData variable once the view is created, alongside the view model
 * shared with the activity.
 */
package de.bradetec.ui.app_onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.bradetec.entities.app_onboarding.AppOnboardingPage
import de.bradetec.presentation.AppOnboardingViewModel
import de.bradetec.ui.app_onboarding.databinding.FragmentAppOnboardingItemBinding
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class AppOnboardingItemFragment :
    BaseFragment<AppOnboardingViewModel, FragmentAppOnboardingItemBinding>() {

    override val viewModel: AppOnboardingViewModel by sharedViewModel()

    override val layoutId = R.layout.fragment_app_onboarding_item
    override val viewModelResId = BR.viewmodel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // Set after super.onCreateView returns; if there are no arguments, null is bound as
            // pageData.
            binding.setVariable(BR.pageData, arguments?.getSerializable(ARG_PAGE_DATA))
        }

    companion object {
        private const val ARG_PAGE_DATA: String = "arg.page_data"

        /**
         * Passing the page through arguments rather than the constructor lets the framework
         * restore it when it recreates the fragment.
         */
        fun newInstance(pageData: AppOnboardingPage) =
            AppOnboardingItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PAGE_DATA, pageData)
                }
            }
    }
}
