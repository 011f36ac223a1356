/*
 * Shows the pregnancy planner onboarding as a three-page swipeable pager with a tab strip as page
 * indicator, a start button and a privacy link. onViewCreated first writes the three translated
 * OnboardingPage entries into the activity-shared OnboardingViewModel. It then wires the pager,
 * whose adapter creates one OnboardingItemFragment per position that reads that same view model.
 * onStart sets the toolbar greeting and a back action that leaves the planner, and openSettings
 * and openPrivacyPolicy swap that back action for null before navigating.
 */
package de.bradetec.ui.pregnancy_planer.onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.entities.pregnancy_planer.onboarding.OnboardingPage
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.web.UrlProvider
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOnboardingBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.java.KoinJavaComponent

@LockedToOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class OnboardingFragment :
    BaseFragment<OnboardingViewModel, FragmentOnboardingBinding>() {

    /**
     * sharedViewModel gives the activity-scoped instance, so the item fragments in the pager see
     * the pages written here.
     */
    override val viewModel by sharedViewModel<OnboardingViewModel>()
    override val translateProvider: TranslateProvider by inject()
    override val layoutId = R.layout.fragment_onboarding
    override val viewModelResId = BR.viewmodel

    private val urlProvider: UrlProvider by KoinJavaComponent.inject(UrlProvider::class.java)

    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.let { callback ->
            val greeting = translate(LocalizationKey.Calendar.CalenderGreeting).orEmpty()
                .replace("{String1}", "%s")
            callback.updateToolbar(
                visible = true,
                title = String.format(greeting, viewModel.getUserName()),
                iconDefinition = ToolbarIcon.BRADETEC_ICON
            )
        }

        (activity as? MainActivityCallback)?.setCustomBackPressAction({
            // While onboarding is shown, a back press runs this to leave the planner; openSettings
            // and openPrivacyPolicy pass null here before navigating.
            navigationHandler.leavePregnancyPlaner()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pages must be in the view model before initViews sets the adapter, since the item
        // fragments read them by position.
        initViewModel()
        initViews()

    }


    private fun initViewModel() {
        // Indices 0 to 2 match the adapter's ONBOARDING_PAGES_COUNT of 3 and the positions given
        // to newInstance; a missing translation becomes an empty string.
        viewModel.onboardingPages[0] = OnboardingPage(
            R.drawable.onboarding_stock_1,
            R.drawable.ic_companion,
            translate(LocalizationKey.Onboarding.OnboardingHeadline1).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingIntro1).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages11).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages12).orEmpty()
        )
        viewModel.onboardingPages[1] = OnboardingPage(
            R.drawable.onboarding_stock_2,
            R.drawable.ic_diary,
            translate(LocalizationKey.Onboarding.OnboardingHeadline2).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingIntro2).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages21).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages22).orEmpty()
        )
        viewModel.onboardingPages[2] = OnboardingPage(
            R.drawable.onboarding_stock_3,
            R.drawable.ic_checklist,
            translate(LocalizationKey.Onboarding.OnboardingHeadline3).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingIntro3).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages31).orEmpty(),
            translate(LocalizationKey.Onboarding.OnboardingAdvantages32).orEmpty()
        )
    }

    private fun initViews() {
        binding.viewpager.apply {
            // With 3 pages, a limit of 2 on each side keeps every page created from any position:
            // from page 0, pages 1 and 2 are both within reach.
            offscreenPageLimit = 2
            adapter = OnboardingFragmentStateAdapter(this@OnboardingFragment)
        }

        // The tabs only serve as a page indicator, so they need no setup
        TabLayoutMediator(binding.pageIndicator, binding.viewpager) { _, _ ->
        }.attach()

        binding.startButton.apply {
            text = translate(LocalizationKey.Onboarding.OnboardingStart).orEmpty()
            // Same listener type as the privacy text, told apart only by the number passed: 0
            // here, 1 there.
            setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 0))
        }

        binding.privacyTextview.apply {
            // fromHtml turns any HTML markup in the translated privacy text into styled text.
            text = Html.fromHtml(translate(LocalizationKey.Onboarding.OnboardingPrivacy).orEmpty())
            setOnClickListener(OnboardingClickListener(this@OnboardingFragment, 1))
        }
    }

    private fun getPrivacyTermsUrlPath(): String {
        // Path of the shop's privacy policy for the country this build is made for
        return when ("cze") {
            "deu" -> {
                "/datenschutz-und-sicherheit/#app"
            }
            "aut" -> {
                "/datenschutz/#app"
            }
            "che" -> {
                "/datenschutz-und-sicherheit/#app"
            }
            "fra" -> {
                "/charte-de-confidentialite-roseoubleu-fr/#app"
            }
            else -> ""
        }
    }

    companion object {
        /**
         * The view argument is not used; the settings target is opened with both flags set to
         * true.
         */
        @JvmStatic
        fun openSettings(fragment: OnboardingFragment, view: View) = with(fragment) {
            (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
            navigationHandler.navigateTo(NavigationTarget.Settings(true, true))
        }

        @JvmStatic
        fun openPrivacyPolicy(fragment: OnboardingFragment, view: View) = with(fragment) {
            (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
            // The link is the provider's base URL plus the path from getPrivacyTermsUrlPath, and
            // the web view is told to show its back button.
            navigationHandler.navigateTo(
                NavigationTarget.WebView(
                    url = urlProvider.baseUrl + getPrivacyTermsUrlPath(),
                    showBackButtonForWebView = true
                )
            )
        }
    }

    /**
     * Creates each page by position through newInstance, so the page index travels in the
     * fragment's arguments.
     */
    class OnboardingFragmentStateAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        companion object {
            private const val ONBOARDING_PAGES_COUNT = 3
        }

        override fun getItemCount() = ONBOARDING_PAGES_COUNT
        override fun createFragment(position: Int) =
            OnboardingItemFragment.newInstance(position)

    }
}
