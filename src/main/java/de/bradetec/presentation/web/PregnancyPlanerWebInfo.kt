/*
 * Gives the Triple's three ints the names current day, current week and checklist percentage.
 */
package de.bradetec.presentation.web

@JvmInline
value class PregnancyPlanerWebInfo(private val data: Triple<Int, Int, Int>) {
    val currentDay get() = data.first
    val currentWeek get() = data.second
    val checklistPercentage get() = data.third
}
