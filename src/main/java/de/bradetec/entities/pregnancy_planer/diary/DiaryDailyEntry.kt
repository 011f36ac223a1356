/*
 * Models one dated diary entry per kind: moods, complaints, a note, or weight and circumference.
 * Every kind carries a Calendar day and an optional id, and the sealed hierarchy lets a when over
 * an entry cover all four kinds.
 */
package de.bradetec.entities.pregnancy_planer.diary

import java.util.Calendar

/**
 * Every subclass defaults id to null, so callers may omit it.
 */
sealed class DiaryDailyEntry(val day: Calendar, val id: String?) {
    class Moods(
        day: Calendar,
        val predefinedMoods: List<Mood>,
        val customMood: String?,
        id: String? = null
    ) : DiaryDailyEntry(day, id)

    class Complaints(
        day: Calendar,
        val predefinedComplaints: List<Complaint>,
        val customComplaint: String?,
        id: String? = null
    ) : DiaryDailyEntry(day, id)

    class Notes(
        day: Calendar,
        val note: String,
        id: String? = null
    ) : DiaryDailyEntry(day, id)

    /**
     * Either value may be null, and each set value fits a UByte, so it ranges from 0 to 255.
     */
    class WeightCircumference(
        calendar: Calendar,
        val weight: UByte?,
        val circumference: UByte?,
        id: String? = null
    ) : DiaryDailyEntry(calendar, id)
}
