/*
 * The icon choices that a toolbar update can ask for.
 */
package de.bradetec.entities

enum class ToolbarIcon {
    NOTHING,
    BACK_ARROW,
    BRADETEC_ICON
}
