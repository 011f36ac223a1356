package de.bradetec.interactor.usecases

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Calculator for pregnancy progression logic.
 *
 * Provides deterministic calculations for:
 * - Current pregnancy day and week based on date of last period
 * - Expected birth date based on date of last period
 * - Date of last period based on date of birth
 * - Days left until birth based on birth date
 *
 * Calendars are normalized to start-of-day and day differences are computed from
 * their millisecond values.
 *
 * Time-zone behavior: uses local time zones (DST changes can shift days).
 */
class PregnancyProgressCalculator {

    /**
     * Calculates days left until birth from date of birth.
     *
     * Computes the difference between the date of birth and the reference date.
     * Returns 0 if the date of birth is in the past.
     *
     * @param dateOfBirth The expected or actual date of birth.
     * @param referenceDate The date to calculate from (today).
     * @return Number of days left until birth, or 0 if birth date has passed or is today.
     */
    fun calculateDaysLeft(dateOfBirth: Calendar, referenceDate: Calendar): UShort {
        // Normalize times so calculations are date-based.
        referenceDate.startOfDay()
        // The existing comment's normalization is what lets the comparison and subtraction below
        // work on whole calendar days.
        dateOfBirth.startOfDay()

        // Calendars compare by instant, so a birth date equal to today also returns 0, not only
        // past dates.
        if (referenceDate >= dateOfBirth) return 0u

        val diffInMillis =
            dateOfBirth.timeInMillis - referenceDate.timeInMillis
        // Dividing as Double and rounding absorbs DST days of 23 or 25 hours: 47 days minus one
        // hour is about 46.96, which rounds to 47.
        val days = diffInMillis.toDouble() / DIVIDER_FACTOR_MILLIS_TO_DAYS
        // toUShort keeps only the low 16 bits, so differences above 65535 days wrap.
        return days.roundToLong().toUShort()
    }

    /**
     * Calculates the date of birth based on the date of last period.
     *
     * Typical pregnancy is 280 days (40 weeks).
     *
     * @param lastPeriod The first day of the last menstrual period.
     * @return The expected date of birth.
     */
    fun calculateDateOfBirth(lastPeriod: Calendar): Calendar {
        // The copy keeps add() below from changing the caller's calendar; only the instant is
        // copied, and the new instance uses the default time zone.
        val day = Calendar.getInstance()
        day.time = lastPeriod.time
        // DAY_OF_YEAR addition rolls into the next year, e.g. January 1 plus 280 days is October 8
        // in a non-leap year.
        return day.apply { add(Calendar.DAY_OF_YEAR, PREGNANCY_DAYS) }
    }

    /**
     * Calculates the current pregnancy day based on date of last period.
     *
     * @param dateOfLastPeriod The first day of the last menstrual period.
     * @param referenceDate The current date.
     * @return Number of days since the last period, or 0 if not yet pregnant.
     */
    fun calculateCurrentDay(dateOfLastPeriod: Calendar, referenceDate: Calendar): UShort {
        // Normalize times so calculations are date-based.
        dateOfLastPeriod.startOfDay()
        referenceDate.startOfDay()

        return if (dateOfLastPeriod >= referenceDate) {
            0u // Not yet pregnant or just conceived
        } else {
            val diffInMillis =
                referenceDate.timeInMillis - dateOfLastPeriod.timeInMillis
            // Dividing as Double and rounding, as in calculateDaysLeft, absorbs DST days of 23 or
            // 25 hours (47 days minus an hour still gives 47).
            val days = (diffInMillis.toDouble() / DIVIDER_FACTOR_MILLIS_TO_DAYS).roundToLong()
            // Equal days already returned 0 above, so this branch yields at least 1.
            days.toUShort() // Day 1 = 1 day after last period
        }
    }

    /**
     * Calculates the current pregnancy week based on date of last period.
     *
     * @param dateOfLastPeriod The first day of the last menstrual period.
     * @param referenceDate The current date.
     * @return Week of pregnancy (1-based), or 0 if not yet pregnant.
     */
    fun calculateCurrentWeek(dateOfLastPeriod: Calendar, referenceDate: Calendar): UByte {
        // Normalize times so calculations are date-based.
        dateOfLastPeriod.startOfDay()
        referenceDate.startOfDay()

        return if (dateOfLastPeriod >= referenceDate) {
            0u // Not yet pregnant
        } else {
            // The call normalizes both calendars again and repeats the >= check; the result here
            // is always at least 1.
            val currentDay = calculateCurrentDay(dateOfLastPeriod, referenceDate)
            // Week 1 starts on day 1.
            val weeks = (currentDay / 7u).plus(1u)
            // toUByte keeps only the low 8 bits, so weeks above 255 wrap.
            weeks.toUByte()
        }
    }

    /**
     * Calculates the date of last period based on date of birth.
     *
     * @param dayOfBirth The expected or actual date of birth.
     * @return Estimated date of last period (280 days before birth).
     */
    fun calculateLastPeriod(dayOfBirth: Calendar): Calendar {
        // The copy keeps the caller's calendar unchanged; this is the exact inverse of
        // calculateDateOfBirth for the same time zone.
        val day = Calendar.getInstance()
        day.time = dayOfBirth.time
        return day.apply { add(Calendar.DAY_OF_YEAR, -PREGNANCY_DAYS) }
    }

    companion object {
        /** Standard pregnancy duration in days (40 weeks). */
        private const val PREGNANCY_DAYS = 280

        /** Divider for converting milliseconds to days. */
        private const val DIVIDER_FACTOR_MILLIS_TO_DAYS = 1000 * 60 * 60 * 24
    }
}
