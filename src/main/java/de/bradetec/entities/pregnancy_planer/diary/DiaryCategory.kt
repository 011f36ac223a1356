/*
 * Describes one category with display texts and their keys, an icon string, two UByte week bounds
 * (each 0 to 255) and its items.
 */
package de.bradetec.entities.pregnancy_planer.diary

data class DiaryCategory(
    val id: String,
    val title: String,
    val titleKey: String,
    val subtitle: String,
    val subtitleKey: String,
    val icon: String,
    val weekStart: UByte,
    val weekEnd: UByte,
    val items: List<DiaryCategoryItem>
)
