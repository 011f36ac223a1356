/*
 * Lists one default icon kind plus five mood icon kinds.
 */
package de.bradetec.entities.pregnancy_planer.diary

enum class IconType {
    DEFAULT,
    MOOD_SUPER,
    MOOD_OK,
    MOOD_UPSET,
    MOOD_BAD,
    MOOD_CONCERNED
}
