/*
 * Shows the pregnancy overview screen. Each section gets its translated labels and click handlers
 * first, and is then filled from the view model's overview data as it arrives. A ViewPager2 with
 * one page per pregnancy day is built once per view. Swiping it sends the day difference to the
 * view model, and new data moves it back to the current day unless the user made the last change.
 * The companion's JvmStatic handlers take a binding or the fragment plus the tapped View; several
 * of them clear the activity's custom back action before navigating away. The scroll offset and
 * the pager callback state live in fields so they carry across view recreation and are reset in
 * onDestroyView.
 */
package de.bradetec.ui.pregnancy_planer.overview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.navigation.NavigationTarget
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.entities.pregnancy_planer.overview.Article
import de.bradetec.entities.pregnancy_planer.overview.OverviewData
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.OverviewViewModel
import de.bradetec.presentation.pregnancy_planer.stateprovider.loading
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.bindingadapter.TextViewBindings
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOverviewBinding
import de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBinding
import de.bradetec.ui.pregnancy_planer.databinding.OverviewProgressVisualizationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@LockedToOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
class OverviewFragment : BaseFragment<OverviewViewModel, FragmentOverviewBinding>() {

    override val viewModel by viewModel<OverviewViewModel>()

    override val layoutId: Int = R.layout.fragment_overview

    override val viewModelResId: Int = BR.viewmodel

    override val translateProvider: TranslateProvider by inject()

    /**
     * Stays null until the first overview data arrives in populateViews. It is cleared in
     * onDestroyView so that each new view gets its own adapter attached to its own pager.
     */
    private var progressAdapter: ProgressAdapter? = null

    /**
     * Guards against registering the same callback twice when doBindings runs for a new view. It
     * is reset to false when onDestroyView unregisters the callback.
     */
    private var onPageChangeCallbackRegistered: Boolean = false

    /**
     * -1 means no baseline page yet, so the next onPageSelected only records the position and does
     * not shift days. populateViews sets it to -1 before a programmatic jump so that the jump is
     * not reported as a user shift.
     */
    private var currentProgressPosition: Int = -1

    /**
     * Turns page swipes into relative day shifts. From a baseline of page 10, selecting page 12
     * calls shiftDays(2); going back to 11 then calls shiftDays(-1).
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (currentProgressPosition >= 0) {
                viewModel.shiftDays(position - currentProgressPosition)
            }
            currentProgressPosition = position
        }
    }

    /**
     * Kept in the fragment, not the view, so it survives onDestroyView and is written back in
     * onViewCreated. onViewCreated does not read it from savedInstanceState.
     */
    private var savedScrollPosition: Int = 0

    /**
     * Created once per fragment instance and reattached to each new RecyclerView. Its item
     * callback clears the custom back action first, then opens the category URL in the in-app web
     * view with a back button.
     */
    private val categoriesAdapter: OverviewProductCategoriesAdapter =
        OverviewProductCategoriesAdapter { webUrl: String ->
            resetCustomBackPressAction()
            navigateToWebView(webUrl)
        }

    /**
     * Gives the three article cards a listener carrying index 0, 1 and 2. Whether each card is
     * shown is decided later in populateViews.
     */
    private fun bindAdvisoryArticles() {
        binding.overviewInfosCurrentWeek.also {
            it.overviewCurrentWeekHeader.text = translate(LocalizationKey.Calendar.CalenderAdvise) ?: ""
            it.overviewArticle1.root.setOnClickListener(OverviewInfosClickListener(it, this, 0))
            it.overviewArticle2.root.setOnClickListener(OverviewInfosClickListener(it, this, 1))
            it.overviewArticle3.root.setOnClickListener(OverviewInfosClickListener(it, this, 2))
        }
    }

    private fun bindBlog() {
        binding.overviewBlog.also {
            it.blogTodayLabel.text = translate(LocalizationKey.Calendar.CalenderToday) ?: ""
            it.root.setOnClickListener(OverviewClickListener(this, 2))
        }
    }

    private fun bindFeedback() {
        binding.feedbackText.also {
            it.text = translate(LocalizationKey.Calendar.CalenderDisclaimer) ?: ""
            val url: String = requireContext().getString(R.string.mail_feedback_ios)
            // Calls setSpannable from the TextViewBindings scope with the feedback mail address
            // and the primary color. It runs after the disclaimer text is set, so it works on that
            // text.
            with(TextViewBindings) { it.setSpannable(url, ContextCompat.getColor(requireContext(), R.color.colorPrimary)) }
            it.setOnClickListener(OverviewClickListener(this, 5))
        }
    }

    private fun bindNavigationBar() {
        binding.overviewNavigationBar.also {
            it.diaryButton
                .also {
                    it.text = translate(LocalizationKey.Calendar.CalenderDiary) ?: ""
                    it.setOnClickListener(OverviewClickListener(this, 0))
                }
            it.checklistButton
                .also {
                    it.text = translate(LocalizationKey.Calendar.CalenderChecklist) ?: ""
                    it.setOnClickListener(OverviewClickListener(this, 1))
                }
        }
    }

    /**
     * Adds a horizontal divider decoration each time the view is bound. The view is new after
     * recreation, so decorations do not pile up across views.
     */
    private fun bindPopularCatgeories() {
        binding.overviewPopularCategories.also {
            it.categoriesHeader.text = translate(LocalizationKey.Calendar.CalenderCategories) ?: ""
            it.categoriesRecyclerView.adapter = categoriesAdapter
            it.categoriesRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
        }
    }

    /**
     * The flag makes registration happen only once per view, even if this method runs again before
     * onDestroyView.
     */
    private fun bindPregnancyProgress() {
        if (!onPageChangeCallbackRegistered) {
            binding.overviewProgressVisualization.overviewProgressViewpager.registerOnPageChangeCallback(onPageChangeCallback)
            onPageChangeCallbackRegistered = true
        }
        binding.overviewProgressVisualization.also {
            it.previous.setOnClickListener(OverviewProgressClickListener(binding.overviewProgressVisualization, 0))
            it.next.setOnClickListener(OverviewProgressClickListener(binding.overviewProgressVisualization, 1))
            it.dayLabel.text = translate(LocalizationKey.Calendar.CalenderDay) ?: ""
            it.weekLabel.text = translate(LocalizationKey.Calendar.CalenderWeek) ?: ""
            it.daysLeftLabel.text = translate(LocalizationKey.Calendar.CalenderDaysLeft) ?: ""
        }
    }

    private fun bindTips() {
        binding.overviewTips.also {
            it.midwifeTipLabel
                .also {
                    it.text = translate(LocalizationKey.Calendar.CalenderMidwifeTip) ?: ""
                    it.setOnClickListener(OverviewClickListener(this, 3))
                }
            it.mumTipLabel
                .also {
                    it.text = translate(LocalizationKey.Calendar.CalenderMomtip) ?: ""
                    it.setOnClickListener(OverviewClickListener(this, 4))
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindYourChecklist() {
        binding.overviewChecklist.also {
            it.overviewChecklistHeader.text = translate(LocalizationKey.Calendar.CalenderYourChecklist) ?: ""
        }
        // Rebuilds the line on every progress update. For example, 40 gives "40 % " followed by
        // the translated checklist-level text, or nothing after it if there is no translation.
        observe(viewModel.checklistProgress) { percent: Int ->
            binding.overviewChecklist.overviewChecklistProgress.text = "$percent % ${translate(LocalizationKey.Calendar.CalenderChecklistLevel) ?: ""}"
        }
    }

    private fun navigateToWebView(webUrl: String) {
        navigationHandler.navigateTo(NavigationTarget.WebView(url = webUrl, showBackButtonForWebView = true))
    }

    /**
     * The adapter is built only on the first data for a view, with a page count of currentDay +
     * daysLeft. Day 100 with 180 days left gives 280 pages. Later data reuses that adapter and its
     * page count.
     */
    private fun populateViews(overviewData: OverviewData) {
        if (progressAdapter == null) {
            progressAdapter = ProgressAdapter(
                daysInTotal = overviewData.currentDay.toInt() + overviewData.daysLeft.toInt(),
                label = translate(LocalizationKey.Calendar.CalenderSize) ?: "",
                fragment = this
            ).also {
                binding.overviewProgressVisualization.overviewProgressViewpager.adapter = it
            }
        }
        binding.overviewProgressVisualization.also {
            it.day.text = overviewData.currentDay.toString()
            it.week.text = overviewData.currentWeek.toString()
            it.daysLeft.text = overviewData.daysLeft.toString()
            // The pager moves only when the data did not come from the user's own swipe, which
            // stops a swipe from snapping back. The baseline is reset to -1 so that the resulting
            // onPageSelected does not call shiftDays again. Day 100 maps to page 99, and day 1 to
            // page 0.
            if (viewModel.lastModified != OverviewViewModel.OverviewDataModificationInfo.BY_USER) {
                currentProgressPosition = -1
                it.overviewProgressViewpager.setCurrentItem(overviewData.currentDay.toInt() - 1, false)
            }
        }
        // When staticData is null, the blog, tips, categories and articles keep whatever they
        // showed before.
        overviewData.staticData?.let { staticData: StaticData ->
            binding.overviewBlog.article = staticData.blogArticle
            binding.overviewTips.midwifeTip.text = staticData.midwifeTip
            binding.overviewTips.mumTip.text = staticData.mumTip
            categoriesAdapter.submitList(staticData.productCategories)
            binding.overviewInfosCurrentWeek.articles = staticData.adviceArticles
            // This only switches cards to VISIBLE. An article missing any field, or an index past
            // the end of the list, leaves that card's visibility as it was.
            binding.overviewInfosCurrentWeek.articles?.getOrNull(0)?.let {
                if (it.hasData()) binding.overviewInfosCurrentWeek.overviewArticle1.root.visibility = View.VISIBLE
            }
            binding.overviewInfosCurrentWeek.articles?.getOrNull(1)?.let {
                if (it.hasData()) binding.overviewInfosCurrentWeek.overviewArticle2.root.visibility = View.VISIBLE
            }
            binding.overviewInfosCurrentWeek.articles?.getOrNull(2)?.let {
                if (it.hasData()) binding.overviewInfosCurrentWeek.overviewArticle3.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True only when the image URL, headline and URL are all non-empty.
     */
    private fun Article.hasData(): Boolean = imageUrl.isNotEmpty() && headline.isNotEmpty() && url.isNotEmpty()

    /**
     * Removes the back action installed in onStart, so the next screen does not run
     * leavePregnancyPlaner on back press.
     */
    private fun resetCustomBackPressAction() {
        (activity as? MainActivityCallback)?.setCustomBackPressAction(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the settings item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(de.bradetec.ui.pregnancy_planer.R.menu.overview, menu)
    }

    /**
     * Runs before super.onDestroyView and reads the scroll offset and detaches views through the
     * binding. Detaching the categories adapter keeps the old RecyclerView from holding the
     * fragment-level adapter. Unregistering the callback lets the next view register it again.
     */
    override fun onDestroyView() {
        savedScrollPosition = binding.overviewScrollView.scrollY
        binding.overviewPopularCategories.categoriesRecyclerView.adapter = null
        progressAdapter = null
        binding.overviewProgressVisualization.overviewProgressViewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        onPageChangeCallbackRegistered = false
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                // While the view model reports loading, the tap is ignored but still counted as
                // handled by returning true.
                if (!viewModel.loading()) {
                    resetCustomBackPressAction()
                    navigationHandler.navigateTo(NavigationTarget.Settings(false, true))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Installs the greeting toolbar and the leave-planner back action each time the screen starts.
     * The navigation handlers above remove that back action again.
     */
    override fun onStart() {
        super.onStart()
        (activity as? MainActivityCallback)?.updateToolbar(
            visible = true,
            title = (translate(LocalizationKey.Calendar.CalenderGreeting) ?: "").replace(oldValue = "{String1}", newValue = "%s").format(viewModel.name),
            iconDefinition = ToolbarIcon.BRADETEC_ICON
        )
        (activity as? MainActivityCallback)?.let {
            it.setCustomBackPressAction({ navigationHandler.leavePregnancyPlaner() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the offset saved in onDestroyView. On the first creation it is 0, which is the
        // top.
        binding.overviewScrollView.scrollTo(0, savedScrollPosition)
    }

    /**
     * Labels and listeners are bound before the observers, so populateViews always finds a bound
     * view and a registered pager callback.
     */
    override fun doBindings(binding: FragmentOverviewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        bindPregnancyProgress()
        bindNavigationBar()
        bindBlog()
        bindTips()
        bindPopularCatgeories()
        bindYourChecklist()
        bindAdvisoryArticles()
        bindFeedback()
        // Whatever the error content, the same default error string resource is shown.
        observe(viewModel.errorMessages) {
            showErrorMessage(getString(R.string.preg_planer_common_default_error_message))
        }
        observe(viewModel.overviewData) {
            populateViews(it)
        }
    }

    /**
     * Creates one page per day, with the page count fixed at construction. FragmentStateAdapter
     * creates each page fragment only when it is needed, and each page gets its position, the
     * total and the size label.
     */
    class ProgressAdapter(
        private val daysInTotal: Int,
        private val label: String,
        fragment: Fragment
    ): FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = daysInTotal

        override fun createFragment(position: Int): OverviewProgressFragment =
            OverviewProgressFragment.createInstance(
                position = position,
                daysInTotal = daysInTotal,
                label = label
            )
    }

    companion object {

        /**
         * Moves the pager one page back with the default animation. The resulting onPageSelected
         * leads to shiftDays(-1).
         */
        @JvmStatic
        fun onPreviousDayClick(binding: OverviewProgressVisualizationBinding, view: View) {
            binding.overviewProgressViewpager.also {
                it.setCurrentItem(it.currentItem - 1)
            }
        }

        /**
         * Moves the pager one page forward, and the callback then shifts the days by +1.
         */
        @JvmStatic
        fun onNextDayClick(binding: OverviewProgressVisualizationBinding, view: View) {
            binding.overviewProgressViewpager.also {
                it.setCurrentItem(it.currentItem + 1)
            }
        }

        /**
         * Clears the custom back action before opening the diary, like the other navigation
         * handlers.
         */
        @JvmStatic
        fun onDiaryClick(overviewFragment: OverviewFragment, view: View) {
            overviewFragment.also {
                it.resetCustomBackPressAction()
                it.navigationHandler.navigateTo(NavigationTarget.Diary(true))
            }
        }

        @JvmStatic
        fun onChecklistClick(overviewFragment: OverviewFragment, view: View) {
            overviewFragment.also {
                it.resetCustomBackPressAction()
                it.navigationHandler.navigateTo(NavigationTarget.Checklist(true))
            }
        }

        /**
         * Does nothing when no articles are bound or the first article has no URL.
         */
        @JvmStatic
        fun onFirstArticleClick(binding: OverviewInfosCurrentWeekBinding, overviewFragment: OverviewFragment, view: View) {
            binding.articles?.get(0)?.url?.let {
                overviewFragment.also { overviewFragment ->
                    overviewFragment.resetCustomBackPressAction()
                    overviewFragment.navigateToWebView(it)
                }
            }
        }

        /**
         * Works like the first-article handler, using the article at index 1.
         */
        @JvmStatic
        fun onSecondArticleClick(binding: OverviewInfosCurrentWeekBinding, overviewFragment: OverviewFragment, view: View) {
            binding.articles?.get(1)?.url?.let {
                overviewFragment.also { overviewFragment ->
                    overviewFragment.resetCustomBackPressAction()
                    overviewFragment.navigateToWebView(it)
                }
            }
        }

        /**
         * Works like the first-article handler, using the article at index 2.
         */
        @JvmStatic
        fun onThirdArticleClick(binding: OverviewInfosCurrentWeekBinding, overviewFragment: OverviewFragment, view: View) {
            binding.articles?.get(2)?.url?.let {
                overviewFragment.also { overviewFragment ->
                    overviewFragment.resetCustomBackPressAction()
                    overviewFragment.navigateToWebView(it)
                }
            }
        }

        /**
         * Reads the article last bound to the blog section by populateViews and does nothing while
         * none is set.
         */
        @JvmStatic
        fun onBlogClick(overviewFragment: OverviewFragment, view: View) {
            overviewFragment.binding.overviewBlog.article?.url?.let {
                overviewFragment.also { overviewFragment ->
                    overviewFragment.resetCustomBackPressAction()
                    overviewFragment.navigateToWebView(it)
                }
            }
        }

        /**
         * Only asks the view model to show the midwife tip, without navigating or changing the
         * back action.
         */
        @JvmStatic
        fun onMidwifeTipClick(overviewFragment: OverviewFragment, view: View) {
            overviewFragment.viewModel.showMidwifeTip()
        }

        /**
         * Only asks the view model to show the mum tip.
         */
        @JvmStatic
        fun onMumTipClick(overviewFragment: OverviewFragment, view: View) {
            overviewFragment.viewModel.showMumTip()
        }

        @JvmStatic
        fun onFeedbackClick(overviewFragment: OverviewFragment, view: View) {
            // Uses the same mail string resource that bindFeedback shows in the disclaimer text.
            Intent(Intent.ACTION_SENDTO).also {
                it.data = Uri.parse("mailto:${overviewFragment.getString(R.string.mail_feedback_ios)}") // only email apps should handle this
                try {
                    overviewFragment.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles the mail intent; the tap does nothing.
                }
            }
        }
    }
}
