/*
 * Describes one product category by its image URL, display name and shop link.
 */
package de.bradetec.entities.pregnancy_planer.overview

data class ProductCategory(
    val imageUrl: String,
    val name: String,
    val shopUrl: String
)
