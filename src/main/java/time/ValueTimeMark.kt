/*
 * Wraps one Long reading as a TimeMark, and equality compares readings.
 */
package time

public data class ValueTimeMark(public val reading: Long) : TimeMark
