/*
 * Models the diary list rows as a category tile or a daily entry. Each kind reduces its source to
 * the shared date, icon, tint, title and description fields that a row displays. Category takes
 * its title and subtitle directly from the category and uses the baby_blue color. DailyEntry
 * derives every field from the entry through DataToResourceMapper and uses baby_rose.
 */
package de.bradetec.ui.pregnancy_planer.diary

import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.ui.pregnancy_planer.DataToResourceMapper
import de.bradetec.ui.pregnancy_planer.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

sealed class DiaryViewItem(
    val referenceDate: Calendar,
    val displayedDate: String,
    val icon: Int,
    val tint: Int,
    val title: String,
    val description: String
) {

    class Category(
        val category: DiaryCategory,
        displayDate: String,
        referenceDate: Calendar
    ) : DiaryViewItem(
        referenceDate,
        displayDate,
        DataToResourceMapper.getIconForDiaryTile(category),
        R.color.baby_blue,
        category.title,
        category.subtitle
    )

    /**
     * displayedDate formats the entry's day as day and month with trailing dots; for example, 5
     * March becomes "05.03.". translate is called inside the constructor, so it must already work
     * when an item is created.
     */
    class DailyEntry(
        val dailyEntry: DiaryDailyEntry,
        private val translate: (LocalizationKey) -> String
    ) : DiaryViewItem(
        dailyEntry.day,
        SimpleDateFormat("dd.MM.", Locale.getDefault()).format(dailyEntry.day.time),
        DataToResourceMapper.getIconForDiaryDailyEntry(dailyEntry),
        R.color.baby_rose,
        translate(DataToResourceMapper.getTitleForDiaryDailyEntry(dailyEntry)),
        DataToResourceMapper.getDescriptionForDiaryDailyEntry(dailyEntry, translate)
    )
}
