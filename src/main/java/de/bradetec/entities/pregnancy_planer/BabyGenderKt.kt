@file:JvmName("BabyGenderKt")

package de.bradetec.entities.pregnancy_planer

/**
 * Only uppercase 'M' and 'F' match; null, lowercase or any other character yields null.
 */
fun getBabyGenderForSymbol(symbol: Char?): BabyGender? {
    return when(symbol) {
        'M' -> BabyGender.MALE
        'F' -> BabyGender.FEMALE
        else -> null
    }
}
