/*
 * Wraps a nullable URL in an inline value class, usually stored as the bare string.
 */
package de.bradetec.entities.pregnancy_planer.files

@JvmInline
value class WebImage(val url: String?)
