/*
 * Pairs a predefined Complaint with a mutable checked flag, or holds one nullable free-text
 * complaint.
 */
package de.bradetec.entities.pregnancy_planer.diary

sealed class CheckableComplaintItem {
    data class Predefined(val complaint: Complaint, var checked: Boolean) : CheckableComplaintItem()
    data class Custom(var text: String?) : CheckableComplaintItem()
}
