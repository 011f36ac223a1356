/*
 * Converts diary data into what the diary screens display: a description text, a small icon and a
 * title key for each DiaryDailyEntry variant, and a tile icon for each DiaryCategory. The mapper
 * keeps no state and does no localization itself. The description path calls the caller's
 * translate function on LocalizationKeys, and the Complaint and Mood extensions at the bottom
 * supply those keys. The entry mappers use `when` expressions over the entry types without an
 * `else`, so a new entry subtype needs a branch in each of them.
 */
package de.bradetec.ui.pregnancy_planer

import androidx.annotation.DrawableRes
import de.bradetec.R
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey

object DataToResourceMapper {

    /**
     * Builds one display line per entry kind. For complaints or moods, the translated predefined
     * items are joined with the default ", " separator and the custom text is appended. For
     * example, [SICKNESS, BACK_PAIN] with custom "Headache" gives "<text>, <text>, Headache". No
     * predefined items with "Headache" gives just "Headache" with no leading comma. A null or
     * blank custom text adds nothing, so an entry with neither part gives "".
     */
    fun getDescriptionForDiaryDailyEntry(
        dailyEntry: DiaryDailyEntry,
        translate: (LocalizationKey) -> String,
    ): String = when (dailyEntry) {
        is DiaryDailyEntry.Notes -> dailyEntry.note
        is DiaryDailyEntry.Complaints ->
            dailyEntry.predefinedComplaints.joinToString { complaint ->
                translate(complaint.mapPredefinedComplaintToText())
            } + if (dailyEntry.customComplaint.isNullOrBlank()) "" else if (dailyEntry.predefinedComplaints.none()) dailyEntry.customComplaint else ", ${dailyEntry.customComplaint}"
        is DiaryDailyEntry.Moods ->
            dailyEntry.predefinedMoods.joinToString { mood ->
                translate(mood.mapPredefinedMoodToText())
            } + if (dailyEntry.customMood.isNullOrBlank()) "" else if (dailyEntry.predefinedMoods.none()) dailyEntry.customMood else ", ${dailyEntry.customMood}"
        is DiaryDailyEntry.WeightCircumference -> {
            // Weight 70.5 with circumference 95 gives "<label>: 70.5 kg\n<label>: 95 cm". When
            // both are null the result is an empty string.
            val stringBuilder = StringBuilder()
            if (dailyEntry.weight != null) {
                stringBuilder.append(translate(LocalizationKey.Diary.DiaryWeightData2))
                stringBuilder.append(": ")
                stringBuilder.append(dailyEntry.weight)
                stringBuilder.append(" kg")
            }
            if (dailyEntry.circumference != null) {
                // The line break is added only when a weight line was written, so a
                // circumference-only entry has no leading blank line.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(translate(LocalizationKey.Diary.DiaryWeightData3))
                stringBuilder.append(": ")
                stringBuilder.append(dailyEntry.circumference)
                stringBuilder.append(" cm")
            }
            stringBuilder.toString()
        }
    }

    /**
     * Returns a drawable resource id that is fixed by the entry subtype alone. The entry's content
     * plays no part.
     */
    @DrawableRes
    fun getIconForDiaryDailyEntry(dailyEntry: DiaryDailyEntry): Int = when (dailyEntry) {
        is DiaryDailyEntry.Notes -> R.drawable.ic_diary_notes_small
        is DiaryDailyEntry.Complaints -> R.drawable.ic_diary_complaints_small
        is DiaryDailyEntry.Moods -> R.drawable.ic_diary_moods_small
        is DiaryDailyEntry.WeightCircumference -> R.drawable.ic_diary_weight_circumference_small
    }

    /**
     * Matches on the category's icon string. Any string not listed, including an empty one, falls
     * back to the monthly overview icon, which is the same icon "diary_entry_month" uses.
     */
    @DrawableRes
    fun getIconForDiaryTile(
        category: DiaryCategory,
    ): Int = when (category.icon) {
        "diary_entry_first_visit" -> R.drawable.ic_diary_doctor_visit
        "diary_entry_birth_preparation" -> R.drawable.ic_diary_birth_preparation
        "diary_entry_review" -> R.drawable.ic_diary_review
        "diary_entry_birth" -> R.drawable.ic_diary_birth
        "diary_entry_cloth" -> R.drawable.ic_diary_clothes_toys
        "diary_entry_month" -> R.drawable.ic_diary_monthly_overview
        "diary_entry_party" -> R.drawable.ic_diary_baby_party
        "diary_entry_photo" -> R.drawable.ic_diary_photo_shooting
        "diary_entry_start" -> R.drawable.ic_diary_for_start
        "diary_entry_name" -> R.drawable.ic_diary_name_search
        "diary_entry_room" -> R.drawable.ic_diary_childs_room
        "diary_entry_gender_reveal" -> R.drawable.ic_diary_gender_reveal
        "diary_entry_you" -> R.drawable.ic_diary_thats_you
        "diary_entry_ultrasound" -> R.drawable.ic_diary_ultrasonography
        else -> R.drawable.ic_diary_monthly_overview
    }

    /**
     * Returns a key rather than text, so the caller must translate it.
     */
    fun getTitleForDiaryDailyEntry(dailyEntry: DiaryDailyEntry): LocalizationKey = when (dailyEntry) {
        is DiaryDailyEntry.Notes -> LocalizationKey.Diary.DiaryNotes
        is DiaryDailyEntry.Complaints -> LocalizationKey.Diary.DiaryComplaints
        is DiaryDailyEntry.Moods -> LocalizationKey.Diary.DiaryMood
        is DiaryDailyEntry.WeightCircumference -> LocalizationKey.Diary.DiaryWeightData
    }

    /**
     * Supplies the keys that getDescriptionForDiaryDailyEntry translates for complaints. It is a
     * member extension, so it can only be called inside this object or with the object in scope.
     */
    fun Complaint.mapPredefinedComplaintToText(): LocalizationKey = when (this) {
        Complaint.SICKNESS -> LocalizationKey.Diary.DiaryComplaints21
        Complaint.VOMITTING -> LocalizationKey.Diary.DiaryComplaints22
        Complaint.LACK_OF_APPETITE -> LocalizationKey.Diary.DiaryComplaints23
        Complaint.MUNCHIES -> LocalizationKey.Diary.DiaryComplaints24
        Complaint.CIRCULATION_PROBLEMS -> LocalizationKey.Diary.DiaryComplaints25
        Complaint.SKIN_PROBLEMS -> LocalizationKey.Diary.DiaryComplaints26
        Complaint.WATERINESS -> LocalizationKey.Diary.DiaryComplaints27
        Complaint.WOMB_PAIN -> LocalizationKey.Diary.DiaryComplaints28
        Complaint.BREAST_PAIN -> LocalizationKey.Diary.DiaryComplaints29
        Complaint.BACK_PAIN -> LocalizationKey.Diary.DiaryComplaints210
    }

    /**
     * Mood counterpart of the complaint mapping, used the same way by the description builder.
     */
    fun Mood.mapPredefinedMoodToText(): LocalizationKey = when (this) {
        Mood.SUPER -> LocalizationKey.Diary.DiaryMood21
        Mood.OK -> LocalizationKey.Diary.DiaryMood22
        Mood.ANGRY -> LocalizationKey.Diary.DiaryMood23
        Mood.BAD -> LocalizationKey.Diary.DiaryMood24
        Mood.WORRIED -> LocalizationKey.Diary.DiaryMood25
    }
}
