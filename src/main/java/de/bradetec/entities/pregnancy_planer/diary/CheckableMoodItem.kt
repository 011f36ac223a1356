/*
 * Pairs a predefined Mood with a mutable checked flag, or holds one nullable free-text mood.
 */
package de.bradetec.entities.pregnancy_planer.diary

sealed class CheckableMoodItem {
    data class Predefined(val mood: Mood, var checked: Boolean) : CheckableMoodItem()
    data class Custom(var text: String?) : CheckableMoodItem()
}
