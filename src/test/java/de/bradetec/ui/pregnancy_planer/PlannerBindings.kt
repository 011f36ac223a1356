package de.bradetec.ui.pregnancy_planer

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import de.bradetec.ui.pregnancy_planer.databinding.*

/**
 * For these tests only, until this module's generated DataBinderMapperImpl is in the build (it
 * names the checklist's bindings too): the planner's and the diary's data-binding layouts mapped
 * to their binding classes by the root's tag, as that mapper does, added to the app-level mapper
 * that DataBindingUtil holds. Delete it once the module's mapper is in.
 */
object PlannerBindings : DataBinderMapper() {
    private val bindings = mapOf<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>>(
        R.layout.fragment_onboarding to ("fragment_onboarding" to ::FragmentOnboardingBindingImpl),
        R.layout.fragment_onboarding_item to ("fragment_onboarding_item" to ::FragmentOnboardingItemBindingImpl),
        R.layout.fragment_settings to ("fragment_settings" to ::FragmentSettingsBindingImpl),
        R.layout.fragment_overview to ("fragment_overview" to ::FragmentOverviewBindingImpl),
        R.layout.overview_article to ("overview_article" to ::OverviewArticleBindingImpl),
        R.layout.overview_blog to ("overview_blog" to ::OverviewBlogBindingImpl),
        R.layout.overview_checklist to ("overview_checklist" to ::OverviewChecklistBindingImpl),
        R.layout.overview_infos_current_week to ("overview_infos_current_week" to ::OverviewInfosCurrentWeekBindingImpl),
        R.layout.overview_product_category_item to ("overview_product_category_item" to ::OverviewProductCategoryItemBindingImpl),
        R.layout.overview_tips to ("overview_tips" to ::OverviewTipsBindingImpl),
        R.layout.loading_indicator to ("loading_indicator" to ::LoadingIndicatorBindingImpl),
        R.layout.fragment_diary to ("fragment_diary" to ::FragmentDiaryBindingImpl),
        R.layout.fragment_diary_category to ("fragment_diary_category" to ::FragmentDiaryCategoryBindingImpl),
        R.layout.fragment_diary_complaints to ("fragment_diary_complaints" to ::FragmentDiaryComplaintsBindingImpl),
        R.layout.fragment_diary_moods to ("fragment_diary_moods" to ::FragmentDiaryMoodsBindingImpl),
        R.layout.fragment_diary_notes to ("fragment_diary_notes" to ::FragmentDiaryNotesBindingImpl),
        R.layout.fragment_diary_weight_circumference to ("fragment_diary_weight_circumference" to ::FragmentDiaryWeightCircumferenceBindingImpl),
        R.layout.diary_header_item to ("diary_header_item" to ::DiaryHeaderItemBindingImpl),
        R.layout.diary_view_item to ("diary_view_item" to ::DiaryViewItemBindingImpl),
        R.layout.diary_category_component_image to ("diary_category_component_image" to ::DiaryCategoryComponentImageBindingImpl),
        R.layout.diary_category_component_selection_item_custom to ("diary_category_component_selection_item_custom" to ::DiaryCategoryComponentSelectionItemCustomBindingImpl),
        R.layout.diary_category_component_selection_item_predefined to ("diary_category_component_selection_item_predefined" to ::DiaryCategoryComponentSelectionItemPredefinedBindingImpl),
        R.layout.complaint_item_custom to ("complaint_item_custom" to ::ComplaintItemCustomBindingImpl),
        R.layout.complaint_item_predefined to ("complaint_item_predefined" to ::ComplaintItemPredefinedBindingImpl),
        R.layout.mood_item_custom to ("mood_item_custom" to ::MoodItemCustomBindingImpl),
        R.layout.mood_item_predefined to ("mood_item_predefined" to ::MoodItemPredefinedBindingImpl),
    )

    fun register() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.let { (name, bind) ->
            require(view.tag == "layout/${name}_0") { "The tag for $name is invalid. Received: ${view.tag}" }
            bind(component, view)
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = bindings.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
