/*
 * Enumerates the fixed complaints that complaint entries and checkable complaint items refer to.
 */
package de.bradetec.entities.pregnancy_planer.diary

enum class Complaint {
    SICKNESS,
    VOMITTING,
    LACK_OF_APPETITE,
    MUNCHIES,
    CIRCULATION_PROBLEMS,
    SKIN_PROBLEMS,
    WATERINESS,
    WOMB_PAIN,
    BREAST_PAIN,
    BACK_PAIN
}
