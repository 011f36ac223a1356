/*
 * Maps a stored ordinal to a stage, falling back to DEV_DEFAULT.
 */
package de.bradetec.entities

enum class SelectedStage {
    DEV_DEFAULT,
    DEV_TEST;

    companion object {
        fun stageTypeOf(value: Int) = SelectedStage.values().firstOrNull { it.ordinal == value } ?: DEV_DEFAULT
    }
}
