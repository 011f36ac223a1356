/*
 * Groups a mutable list of checklist items under a titled category with optional start and end
 * strings.
 */
package de.bradetec.entities.pregnancy_planer.checklist

data class ChecklistCategory (
        val id: String,
        val title: String,
        val subtitle: String,
        val icon: String,
        val info: String,
        val start: String?,
        val end: String?,
        val items: MutableList<ChecklistItem>)
