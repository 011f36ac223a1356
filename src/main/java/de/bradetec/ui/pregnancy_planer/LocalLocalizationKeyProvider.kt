/*
 * Turns LocalizationKey values into display text. Dynamic keys carry their text directly. Every
 * other key group is mapped by its own when block to an Android string resource id, and
 * Context.getString then loads that id for the context's current configuration. resolve is the
 * single entry point and dispatches on the key group. Because none of the mapping blocks has an
 * else branch, a new key subtype does not compile until a resource is assigned to it. A separate
 * pair of helpers splits a stored LocalizationData value on ';' into typed text, link and image
 * entries and can pick one of them by type.
 */
package de.bradetec.ui.pregnancy_planer

import android.content.Context
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.LocalizationKeyProvider
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData.LocalizationEntry

/**
 * Keeps the Context for its whole lifetime. The Koin module creates it once from androidContext(),
 * so every lookup uses that context's resources and locale.
 */
internal class LocalLocalizationKeyProvider(
  private val context: Context
) : LocalizationKeyProvider {

  /**
   * Only Dynamic skips resource lookup and returns its stored string unchanged. Every other branch
   * first turns the key into an R.string id. The when expression has no else, so every
   * LocalizationKey group must be listed here.
   */
  override fun resolve(key: LocalizationKey): String = when (key) {
    is LocalizationKey.Dynamic -> key.value
    is LocalizationKey.CheckList -> context.getString(key.stringRes)
    is LocalizationKey.Diary -> context.getString(key.asStringRes())
    is LocalizationKey.Settings -> context.getString(key.asStringRes())
    is LocalizationKey.Onboarding -> context.getString(key.asStringRes())
    is LocalizationKey.Calendar -> context.getString(key.asStringRes())
  }
}

/**
 * Unlike the other mappings this one is public, so code outside this file can get the raw resource
 * id. It lists one subtype and has no else, so every CheckList key resolves to
 * R.string.checklist_intro.
 */
val LocalizationKey.CheckList.stringRes: Int
    get() = when(this) {
        is LocalizationKey.CheckList.ChecklistIntro -> R.string.checklist_intro
    }

/**
 * Matches on subtype with is. For example, a CalenderDaysLeft key yields
 * R.string.calender_days_left, which resolve then passes to getString.
 */
private fun LocalizationKey.Calendar.asStringRes(): Int =
    when (this) {
        is LocalizationKey.Calendar.CalenderAdvise -> R.string.calender_advise
        is LocalizationKey.Calendar.CalenderCategories -> R.string.calender_categories
        is LocalizationKey.Calendar.CalenderChecklist -> R.string.calender_checklist
        is LocalizationKey.Calendar.CalenderChecklistLevel -> R.string.calender_checklist_level
        is LocalizationKey.Calendar.CalenderDay -> R.string.calender_day
        is LocalizationKey.Calendar.CalenderDaysLeft -> R.string.calender_days_left
        is LocalizationKey.Calendar.CalenderDiary -> R.string.calender_diary
        is LocalizationKey.Calendar.CalenderDisclaimer -> R.string.calender_disclaimer
        is LocalizationKey.Calendar.CalenderGreeting -> R.string.calender_greeting
        is LocalizationKey.Calendar.CalenderMidwifeTip -> R.string.calender_midwife_tip
        is LocalizationKey.Calendar.CalenderMomtip -> R.string.calender_momtip
        is LocalizationKey.Calendar.CalenderSize -> R.string.calender_size
        is LocalizationKey.Calendar.CalenderToday -> R.string.calender_today
        is LocalizationKey.Calendar.CalenderWeek -> R.string.calender_week
        is LocalizationKey.Calendar.CalenderYourChecklist -> R.string.calender_your_checklist
    }

/**
 * Each onboarding subtype maps one to one onto its own resource. The digits in a name such as
 * OnboardingAdvantages12 carry over unchanged into onboarding_advantages12.
 */
private fun LocalizationKey.Onboarding.asStringRes(): Int =
    when (this) {
        is LocalizationKey.Onboarding.OnboardingStart -> R.string.onboarding_start
        is LocalizationKey.Onboarding.OnboardingAdvantages11 -> R.string.onboarding_advantages11
        is LocalizationKey.Onboarding.OnboardingAdvantages12 -> R.string.onboarding_advantages12
        is LocalizationKey.Onboarding.OnboardingAdvantages21 -> R.string.onboarding_advantages21
        is LocalizationKey.Onboarding.OnboardingAdvantages22 -> R.string.onboarding_advantages22
        is LocalizationKey.Onboarding.OnboardingAdvantages31 -> R.string.onboarding_advantages31
        is LocalizationKey.Onboarding.OnboardingAdvantages32 -> R.string.onboarding_advantages32
        is LocalizationKey.Onboarding.OnboardingHeadline1 -> R.string.onboarding_headline1
        is LocalizationKey.Onboarding.OnboardingHeadline2 -> R.string.onboarding_headline2
        is LocalizationKey.Onboarding.OnboardingHeadline3 -> R.string.onboarding_headline3
        is LocalizationKey.Onboarding.OnboardingIntro1 -> R.string.onboarding_intro1
        is LocalizationKey.Onboarding.OnboardingIntro2 -> R.string.onboarding_intro2
        is LocalizationKey.Onboarding.OnboardingIntro3 -> R.string.onboarding_intro3
        is LocalizationKey.Onboarding.OnboardingPrivacy -> R.string.onboarding_privacy
    }

/**
 * Unlike the other mappings, these branches compare the key by equality rather than by type check.
 * Each Diary key must therefore be the very value named here, and exhaustiveness still forces one
 * branch per key.
 */
private fun LocalizationKey.Diary.asStringRes(): Int =
    when (this) {
        LocalizationKey.Diary.DiaryComplaints -> R.string.diary_complaints
        LocalizationKey.Diary.DiaryComplaints1 -> R.string.diary_complaints1
        // The names run 21, 210, 211, 22 and so on. DiaryComplaints210 and DiaryComplaints211 have
        // their own resources and are not variants of DiaryComplaints21.
        LocalizationKey.Diary.DiaryComplaints21 -> R.string.diary_complaints21
        LocalizationKey.Diary.DiaryComplaints210 -> R.string.diary_complaints210
        LocalizationKey.Diary.DiaryComplaints211 -> R.string.diary_complaints211
        LocalizationKey.Diary.DiaryComplaints22 -> R.string.diary_complaints22
        LocalizationKey.Diary.DiaryComplaints23 -> R.string.diary_complaints23
        LocalizationKey.Diary.DiaryComplaints24 -> R.string.diary_complaints24
        LocalizationKey.Diary.DiaryComplaints25 -> R.string.diary_complaints25
        LocalizationKey.Diary.DiaryComplaints26 -> R.string.diary_complaints26
        LocalizationKey.Diary.DiaryComplaints27 -> R.string.diary_complaints27
        LocalizationKey.Diary.DiaryComplaints28 -> R.string.diary_complaints28
        LocalizationKey.Diary.DiaryComplaints29 -> R.string.diary_complaints29
        LocalizationKey.Diary.DiaryIntro -> R.string.diary_intro
        LocalizationKey.Diary.DiaryMood -> R.string.diary_mood
        LocalizationKey.Diary.DiaryMood1 -> R.string.diary_mood1
        LocalizationKey.Diary.DiaryMood21 -> R.string.diary_mood21
        LocalizationKey.Diary.DiaryMood22 -> R.string.diary_mood22
        LocalizationKey.Diary.DiaryMood23 -> R.string.diary_mood23
        LocalizationKey.Diary.DiaryMood24 -> R.string.diary_mood24
        LocalizationKey.Diary.DiaryMood25 -> R.string.diary_mood25
        LocalizationKey.Diary.DiaryMood26 -> R.string.diary_mood26
        LocalizationKey.Diary.DiaryNotes -> R.string.diary_notes
        LocalizationKey.Diary.DiaryNotes1 -> R.string.diary_notes1
        LocalizationKey.Diary.DiaryWeightData -> R.string.diary_weight_data
        LocalizationKey.Diary.DiaryWeightData1 -> R.string.diary_weight_data1
        LocalizationKey.Diary.DiaryWeightData2 -> R.string.diary_weight_data2
        LocalizationKey.Diary.DiaryWeightData3 -> R.string.diary_weight_data3
    }


/**
 * Settings keys map one to one by subtype. The yes/no and female/male attribute keys each get
 * their own resource rather than sharing one.
 */
private fun LocalizationKey.Settings.asStringRes(): Int =
    when (this) {
        is LocalizationKey.Settings.SettingsAlreadyBorn -> R.string.settings_already_born
        is LocalizationKey.Settings.SettingsAlreadyBornText -> R.string.settings_already_born_text
        is LocalizationKey.Settings.SettingsAlternatively -> R.string.settings_alternatively
        is LocalizationKey.Settings.SettingsDatePicker -> R.string.settings_date_picker
        is LocalizationKey.Settings.SettingsDelete -> R.string.settings_delete
        is LocalizationKey.Settings.SettingsDeleteText -> R.string.settings_delete_text
        is LocalizationKey.Settings.SettingsDueDate -> R.string.settings_due_date
        is LocalizationKey.Settings.SettingsFirstChild -> R.string.settings_first_child
        is LocalizationKey.Settings.SettingsFirstChildAttributesNo -> R.string.settings_first_child_attributes_no
        is LocalizationKey.Settings.SettingsFirstChildAttributesYes -> R.string.settings_first_child_attributes_yes
        is LocalizationKey.Settings.SettingsGender -> R.string.settings_gender
        is LocalizationKey.Settings.SettingsGenderAttributesFemale -> R.string.settings_gender_attributes_female
        is LocalizationKey.Settings.SettingsGenderAttributesMale -> R.string.settings_gender_attributes_male
        is LocalizationKey.Settings.SettingsHeadline -> R.string.settings_headline
        is LocalizationKey.Settings.SettingsInput -> R.string.settings_input
        is LocalizationKey.Settings.SettingsIntro -> R.string.settings_intro
        is LocalizationKey.Settings.SettingsMenstruation -> R.string.settings_menstruation
        is LocalizationKey.Settings.SettingsName -> R.string.settings_name
        is LocalizationKey.Settings.SettingsPersonalisation -> R.string.settings_personalisation
        is LocalizationKey.Settings.SettingsSave -> R.string.settings_save
        is LocalizationKey.Settings.SettingsSelect -> R.string.settings_select
        is LocalizationKey.Settings.SettingsSelectOption -> R.string.settings_select_option
    }

/**
 * Marking T as reified lets filterIsInstance check the entry class at run time. getEntriesByKey
 * yields at most one entry of each kind, so the first match is the only one. A null result means
 * the key is missing or its stored value has too few parts. For example, with the stored value
 * "a;b", asking for Image returns null and asking for Link returns Link("b").
 */
private inline fun <reified T: LocalizationEntry> LocalizationData.getByType(key: String): T? {
    return getEntriesByKey(key).filterIsInstance<T>().firstOrNull()
}

// A stored value is split on ';' into text, link and image parts, in that order.
private fun LocalizationData.getEntriesByKey(key: String): List<LocalizationEntry>  {
    // Entries are added in part order, so the list always reads Text, then Link, then Image, and
    // it stops early when there are fewer parts.
    val output = mutableListOf<LocalizationEntry>()
    // If the key is absent from map, the safe-call chain skips the loop, and the result is an
    // empty list rather than an exception.
    this.map[key]?.split(";")?.forEachIndexed { index, value ->
        when(index) {
            // Only the index decides the entry type. Parts after the third fall to else, and their
            // null is never added. So "a;b;c;d" yields Text, Link and Image, and "d" is dropped.
            0 -> LocalizationEntry.Text(value)
            1 -> LocalizationEntry.Link(value)
            2 -> LocalizationEntry.Image(value)
            else -> null
        }?.let(output::add)
    }
    // The returned list holds zero to three entries.
    return output
}
