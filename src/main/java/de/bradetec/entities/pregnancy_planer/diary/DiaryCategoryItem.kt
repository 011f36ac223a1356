/*
 * Models each kind of entry a diary category can hold as a sealed hierarchy, so a when over
 * DiaryCategoryItem can cover every variant without an else branch. Every variant carries an id, a
 * label and a sortOrder, then its own fields, usually a nullable UserValue.
 */
package de.bradetec.entities.pregnancy_planer.diary

sealed class DiaryCategoryItem {
    abstract val id: String
    abstract val label: String
    abstract val sortOrder: Int

    data class Image(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val path: UserValue.String?
    ) : DiaryCategoryItem()

    data class TextDateTime(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val userValue: UserValue.String?,
        val dateTimeFormat: DateTimeFormat,
    ) : DiaryCategoryItem() {

        /**
         * Both patterns use the usual date-format letter syntax: DATE orders day, month and
         * four-digit year separated by dots, and TIME uses HH, a 24-hour clock, so two in the
         * afternoon shows as 14:00.
         */
        enum class DateTimeFormat(val pattern: String) {
            DATE(pattern = "dd.MM.yyyy"),
            TIME(pattern = "HH:mm")
        }
    }

    data class TextNumber(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val userValue: UserValue.Int?,
    ) : DiaryCategoryItem()

    data class TextWords(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val userValue: UserValue.String?,
    ) : DiaryCategoryItem()

    /**
     * values pairs each option string with an IconType, and userValue may be null here.
     */
    data class SelectableSingleChoice(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val values: Map<String, IconType>,
        val userValue: UserValue.String?
    ) : DiaryCategoryItem()

    /**
     * Unlike the single-choice variant, userValue is non-nullable, so a StringList must always be
     * supplied.
     */
    data class SelectableMultipleChoice(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val values: Map<String, IconType>,
        val userValue: UserValue.StringList
    ) : DiaryCategoryItem()

    /**
     * minValue and maxValue are the two ends of the scale, each shown with its own label.
     */
    data class Range(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val minLabel: String,
        val minValue: Int,
        val maxLabel: String,
        val maxValue: Int,
        val userValue: UserValue.Int?
    ) : DiaryCategoryItem()

    /**
     * Keeps its entries in list rather than userValue, and the whole list may be null.
     */
    data class Enumeration(
        override val id: String,
        override val label: String,
        override val sortOrder: Int,
        val list: UserValue.StringList?
    ) : DiaryCategoryItem()
}
