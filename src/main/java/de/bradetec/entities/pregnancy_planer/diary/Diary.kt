/*
 * Groups a Calendar date with the diary's categories and its daily entries.
 */
package de.bradetec.entities.pregnancy_planer.diary

import java.util.Calendar

data class Diary(
    val dayOfBirthDate: Calendar,
    val categories: List<DiaryCategory>,
    val dailyEntries: List<DiaryDailyEntry>
)
