/*
 * Calendar helpers: a boundary-inclusive range test, a same-date check and an in-place reset to
 * midnight.
 */
package de.bradetec.interactor.usecases

import java.util.Calendar

internal fun Calendar.isInRange(start: Calendar, end: Calendar): Boolean {
    require(end.before(start).not()) {
        "end date was before start date"
    }

    // True when strictly between start and end, or on the same day of year as either bound, a test
    // that ignores the year; require rejects an end before start.
    return this.before(end) && this.after(start) ||
            this[Calendar.DAY_OF_YEAR] == start[Calendar.DAY_OF_YEAR] ||
            this[Calendar.DAY_OF_YEAR] == end[Calendar.DAY_OF_YEAR]
}

internal fun Calendar.isSameDayLike(cal: Calendar): Boolean =
    this[Calendar.DAY_OF_MONTH] == cal[Calendar.DAY_OF_MONTH] &&
            this[Calendar.MONTH] == cal[Calendar.MONTH] &&
            this[Calendar.YEAR] == cal[Calendar.YEAR]

fun Calendar.startOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
