/*
 * Wraps a value as an int, a string or a string list; the nested names shadow Int and String,
 * hence kotlin.Int and kotlin.String.
 */
package de.bradetec.entities.pregnancy_planer.diary

sealed class UserValue {
    data class Int(val value: kotlin.Int) : UserValue()
    data class String(val value: kotlin.String) : UserValue()
    data class StringList(val value: List<kotlin.String>) : UserValue()
}
