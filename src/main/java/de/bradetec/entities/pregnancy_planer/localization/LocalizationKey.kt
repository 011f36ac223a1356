/*
 * Defines a closed set of keys for localized text: fixed keys are stateless singleton objects
 * grouped under nested sealed subclasses, and one open-ended key wraps an arbitrary string.
 * Callers pass either a fixed object or a Dynamic instance wherever a LocalizationKey is expected.
 * Because every subtype is declared in this file, a when over LocalizationKey or over any one
 * group can be exhaustive.
 */
package de.bradetec.entities.pregnancy_planer.localization

/**
 * Being sealed, all subtypes are known at compile time, so a when that covers the five groups plus
 * Dynamic needs no else branch.
 */
sealed class LocalizationKey {

    /**
     * Each group is itself sealed, so a parameter typed to one group accepts only that group's
     * keys; for example, a function taking CheckList rejects a Diary key at compile time.
     */
    sealed class CheckList: LocalizationKey() {
        /**
         * Objects carry no state and exist once each, so equality checks and map lookups on them
         * work by identity and always match.
         */
        object ChecklistIntro : CheckList()
    }

    sealed class Diary: LocalizationKey() {

        object DiaryIntro : Diary()
        object DiaryMood : Diary()
        object DiaryMood1 : Diary()
        object DiaryMood21 : Diary()
        object DiaryMood22 : Diary()
        object DiaryMood23 : Diary()
        object DiaryMood24 : Diary()
        object DiaryMood25 : Diary()
        object DiaryMood26 : Diary()
        object DiaryComplaints : Diary()
        object DiaryComplaints1 : Diary()
        object DiaryComplaints21 : Diary()
        object DiaryComplaints22 : Diary()
        object DiaryComplaints23 : Diary()
        object DiaryComplaints24 : Diary()
        object DiaryComplaints25 : Diary()
        object DiaryComplaints26 : Diary()
        object DiaryComplaints27 : Diary()
        object DiaryComplaints28 : Diary()
        object DiaryComplaints29 : Diary()
        object DiaryComplaints210 : Diary()
        object DiaryComplaints211 : Diary()
        object DiaryWeightData : Diary()
        object DiaryWeightData1 : Diary()
        object DiaryWeightData2 : Diary()
        object DiaryWeightData3 : Diary()
        object DiaryNotes : Diary()
        object DiaryNotes1 : Diary()
    }

    sealed class Calendar: LocalizationKey() {

        object CalenderDiary : Calendar()
        object CalenderDaysLeft : Calendar()
        object CalenderChecklist : Calendar()
        object CalenderWeek : Calendar()
        object CalenderDay : Calendar()
        object CalenderToday : Calendar()
        object CalenderAdvise : Calendar()
        object CalenderMidwifeTip : Calendar()
        object CalenderMomtip : Calendar()
        object CalenderCategories : Calendar()
        object CalenderDisclaimer : Calendar()
        object CalenderChecklistLevel : Calendar()
        object CalenderYourChecklist : Calendar()
        object CalenderSize : Calendar()
        object CalenderGreeting : Calendar()

    }

    sealed class Onboarding: LocalizationKey() {

        object OnboardingHeadline1 : Onboarding()
        object OnboardingHeadline2 : Onboarding()
        object OnboardingHeadline3 : Onboarding()
        object OnboardingIntro1 : Onboarding()
        object OnboardingIntro2 : Onboarding()
        object OnboardingIntro3 : Onboarding()
        object OnboardingPrivacy : Onboarding()
        object OnboardingStart : Onboarding()
        object OnboardingAdvantages11 : Onboarding()
        object OnboardingAdvantages12 : Onboarding()
        object OnboardingAdvantages21 : Onboarding()
        object OnboardingAdvantages22 : Onboarding()
        object OnboardingAdvantages31 : Onboarding()
        object OnboardingAdvantages32 : Onboarding()

    }

    sealed class Settings: LocalizationKey() {

        object SettingsHeadline : Settings()
        object SettingsIntro : Settings()
        object SettingsPersonalisation : Settings()
        object SettingsName : Settings()
        object SettingsDueDate : Settings()
        object SettingsDatePicker : Settings()
        object SettingsAlternatively : Settings()
        object SettingsFirstChild : Settings()
        object SettingsFirstChildAttributesYes : Settings()
        object SettingsFirstChildAttributesNo : Settings()
        object SettingsGender : Settings()
        object SettingsGenderAttributesMale : Settings()
        object SettingsGenderAttributesFemale : Settings()
        object SettingsMenstruation : Settings()
        object SettingsSave : Settings()
        object SettingsDelete : Settings()
        object SettingsDeleteText : Settings()
        object SettingsAlreadyBorn : Settings()
        object SettingsAlreadyBornText : Settings()
        object SettingsInput : Settings()
        object SettingsSelect : Settings()
        object SettingsSelectOption : Settings()

    }

    /**
     * Unlike the fixed keys, this is a plain class with no equals override, so two instances
     * holding the same value are unequal and hash differently; a map keyed by Dynamic only finds
     * the exact instance used to store the entry. It belongs to no group, so a when over a single
     * group never receives it.
     */
    class Dynamic(val value: String) : LocalizationKey()

}
