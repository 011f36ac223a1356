package de.bradetec.ui.common.annotations

/**
 * Marks a screen to be locked to the given orientation.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LockedToOrientation(val orientation: Int)
