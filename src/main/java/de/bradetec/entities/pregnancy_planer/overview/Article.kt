/*
 * Describes one article by image URL, headline and link; only the headline can be reassigned.
 */
package de.bradetec.entities.pregnancy_planer.overview

data class Article(val imageUrl: String, var headline: String, val url: String)
