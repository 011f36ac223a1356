/*
 * Gives the Pair's two ints the names current day and current week.
 */
package de.bradetec.presentation.web

@JvmInline
value class PregnancyTimeInformation(private val data: Pair<Int, Int>) {
    val currentDay get() = data.first
    val currentWeek get() = data.second
}
