/*
 * Enumerates the five fixed moods that mood entries and checkable mood items refer to.
 */
package de.bradetec.entities.pregnancy_planer.diary

enum class Mood {
    SUPER,
    OK,
    ANGRY,
    BAD,
    WORRIED
}
