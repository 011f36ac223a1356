/*
 * Combines day count, week number and remaining days as unsigned values with optional static
 * content.
 */
package de.bradetec.entities.pregnancy_planer.overview

data class OverviewData(
    val currentDay: UShort,
    val currentWeek: UByte,
    val daysLeft: UShort,
    val staticData: StaticData?
)
