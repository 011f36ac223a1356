/*
 * Holds one checklist entry with a link; its id and done flag are mutable.
 */
package de.bradetec.entities.pregnancy_planer.checklist

data class ChecklistItem(
        var id: String,
        val title: String,
        val url: String,
        var isDone: Boolean
)
