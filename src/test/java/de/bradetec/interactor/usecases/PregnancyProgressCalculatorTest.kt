/*
 * Checks the pregnancy arithmetic on plain Calendar values: deriving the last period from the due
 * date and the due date from the last period, and computing the current day, the current week and
 * the days left for a given day. Each test builds its days with day(), so the values differ only
 * in date and hour. One test pins the default time zone to one with a spring clock change and
 * restores it afterwards.
 */
package de.bradetec.interactor.usecases

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class PregnancyProgressCalculatorTest {

    private val calculator = PregnancyProgressCalculator()

    /**
     * clear() wipes every field first, milliseconds included, so two calls for the same day give
     * equal timeInMillis.
     */
    private fun day(year: Int, month: Int, day: Int, hour: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }

    @Test
    fun dayWeekAndDaysLeftFollowFromTheDueDate() {
        val dueDate = day(2026, Calendar.OCTOBER, 8)
        val lastPeriod = calculator.calculateLastPeriod(dueDate)
        // The last period lies 280 days before the due date.
        assertEquals(day(2026, Calendar.JANUARY, 1).timeInMillis, lastPeriod.timeInMillis)

        val today = day(2026, Calendar.MARCH, 1, hour = 15)
        // 59 days after the last period; the 15 o'clock hour does not add a part day.
        assertEquals(59.toUShort(), calculator.calculateCurrentDay(lastPeriod, today))
        // 59 / 7 gives 8 full weeks, and adding 1 gives week 9.
        assertEquals(9.toUByte(), calculator.calculateCurrentWeek(lastPeriod, today))
        // 280 − 59 = 221; the afternoon hour does not bring it down to 220.
        assertEquals(221.toUShort(), calculator.calculateDaysLeft(dueDate, today))
    }

    @Test
    fun theSpringClockChangeInBetweenCostsNoDay() {
        val zone = TimeZone.getDefault()
        // day() reads the default zone when it runs, so the zone is switched before any Calendar
        // is made.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // 1 March to 19 April 2026 are 49 days, one of them 23 hours long (29 March): week 8 begins.
            val lastPeriod = day(2026, Calendar.MARCH, 1)
            // The span is 48 days and 23 hours of clock time, and counting calendar days still
            // gives 49.
            assertEquals(49.toUShort(), calculator.calculateCurrentDay(lastPeriod, day(2026, Calendar.APRIL, 19)))
            // 49 / 7 gives 7, and adding 1 gives week 8.
            assertEquals(8.toUByte(), calculator.calculateCurrentWeek(lastPeriod, day(2026, Calendar.APRIL, 19)))
        } finally {
            // Restored so that later tests in this JVM keep the original zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun beforeTheLastPeriodAndAfterTheDueDateEverythingIsZero() {
        val lastPeriod = day(2026, Calendar.JANUARY, 1)
        val dueDate = calculator.calculateDateOfBirth(lastPeriod)
        // The reverse direction: the due date lies 280 days after the last period.
        assertEquals(day(2026, Calendar.OCTOBER, 8).timeInMillis, dueDate.timeInMillis)

        val before = day(2025, Calendar.DECEMBER, 31)
        // A day before the last period gives 0, not a negative count, since the results are
        // unsigned.
        assertEquals(0.toUShort(), calculator.calculateCurrentDay(lastPeriod, before))
        assertEquals(0.toUByte(), calculator.calculateCurrentWeek(lastPeriod, before))
        // On the due date itself, even at 9 o'clock, no days are left.
        assertEquals(0.toUShort(), calculator.calculateDaysLeft(dueDate, day(2026, Calendar.OCTOBER, 8, hour = 9)))
    }
}
