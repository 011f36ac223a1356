/*
 * Hosts a three-page onboarding pager in portrait, with tab dots as the page indicator and one
 * button that either advances a page or finishes onboarding. initViews wires up the adapter, the
 * indicator and a page-change callback. On each page selection, that callback swaps the button's
 * label and click listener. Finishing clears any custom back action on the activity, records in
 * the shared view model that onboarding was seen, then navigates to a web view of the base URL.
 * The nested adapter builds one item fragment per page from a fixed list.
 */
package de.bradetec.ui.app_onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.app_onboarding.AppOnboardingPage
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.presentation.AppOnboardingViewModel
import de.bradetec.ui.app_onboarding.databinding.FragmentAppOnboardingBinding
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.web.UrlProvider

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class AppOnboardingFragment :
    BaseFragment<AppOnboardingViewModel, FragmentAppOnboardingBinding>() {

    /**
     * Shared at activity scope, so the item fragments get this same view model instance.
     */
    override val viewModel: AppOnboardingViewModel by sharedViewModel()

    override val layoutId = R.layout.fragment_app_onboarding
    override val viewModelResId = BR.viewmodel

    lateinit var appOnboardingFragmentStateAdapter: AppOnboardingFragmentStateAdapter
    private val urlProvider: UrlProvider by inject()

    private fun initViews() {
        // With three pages, a limit of two keeps every page created whichever one is shown.
        binding.viewpager.offscreenPageLimit = 2
        appOnboardingFragmentStateAdapter = AppOnboardingFragmentStateAdapter(this)
        binding.viewpager.adapter = appOnboardingFragmentStateAdapter
        // Tabs only serve as page indicator dots and need no configuration
        TabLayoutMediator(binding.pageIndicator, binding.viewpager) { _, _ ->
        }.attach()
        // The callback reads itemCount from the lateinit adapter, so it is registered only after
        // the adapter is assigned above.
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            with(binding.startButton) {
                // Each selection replaces the previous listener. With three pages, position 2
                // shows the start label and finishes onboarding, while positions 0 and 1 show next
                // and move to position + 1.
                if (position == appOnboardingFragmentStateAdapter.itemCount - 1) {
                    text = resources.getText(R.string.onboarding_button_lets_go)
                    setOnClickListener {
                        onStartButtonClicked(
                            fragment = this@AppOnboardingFragment,
                            view = it
                        )
                    }
                } else {
                    text = resources.getText(R.string.onboarding_button_next)
                    setOnClickListener {
                        binding.viewpager.currentItem = position + 1
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    /**
     * Reached only from the last page's button. Clears the activity's custom back action when the
     * activity implements MainActivityCallback, marks onboarding as seen, then opens the base URL
     * in a web view.
     */
    private fun onStartButtonClicked(fragment: AppOnboardingFragment, view: View) {
        (fragment.activity as? MainActivityCallback)?.setCustomBackPressAction(null)
        fragment.viewModel.setUserHasSeenAppOnboarding()
        fragment.navigationHandler.navigateTo(
            target = NavigationTarget.WebView(
                fragment.urlProvider.baseUrl, false, false, false, true
            )
        )
    }

    class AppOnboardingFragmentStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * List order is pager order, indexed by position in createFragment.
         */
        private val pageList: List<AppOnboardingPage> = listOf(
            AppOnboardingPage(
                teaser = R.mipmap.onboarding_welcome,
                icon = R.drawable.ic_onboarding_heart,
                title = R.string.onboarding_welcome_title,
                text = R.string.onboarding_welcome_intro
            ),
            AppOnboardingPage(
                teaser = R.mipmap.schwangerschaftsbegleiter,
                icon = R.drawable.ic_onboarding_calendar,
                title = R.string.onboarding_pregnancy_accompaniment_title,
                text = R.string.onboarding_pregnancy_accompaniment_intro
            ),
            AppOnboardingPage(
                teaser = R.mipmap.wunschzettel,
                icon = R.drawable.ic_onboarding_wishlist,
                title = R.string.onboarding_item_share_title,
                text = R.string.onboarding_item_share_intro
            )
        )

        /**
         * Must not exceed pageList's size, or createFragment throws for the extra positions; both
         * are 3.
         */
        override fun getItemCount(): Int = ONBOARDING_PAGES_COUNT

        override fun createFragment(position: Int): AppOnboardingItemFragment =
            AppOnboardingItemFragment.newInstance(pageList[position])

        companion object {
            private const val ONBOARDING_PAGES_COUNT = 3
        }
    }
}
