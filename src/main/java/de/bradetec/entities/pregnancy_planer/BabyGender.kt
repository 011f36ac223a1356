/*
 * Pairs each baby gender with a one-letter symbol.
 */
package de.bradetec.entities.pregnancy_planer

enum class BabyGender(val symbol: Char) {
    MALE('M'),
    FEMALE('F');
}

fun getBabyGenderForSymbol(symbol: Char?): BabyGender? {
    // Null or any other character yields null.
    return when(symbol) {
        'M' -> BabyGender.MALE
        'F' -> BabyGender.FEMALE
        else -> null
    }
}
