package de.bradetec.entities.pregnancy_planer

/**
 * symbol must match the characters getBabyGenderForSymbol maps back to an enum value.
 */
enum class BabyGender(val symbol: Char) {
    MALE('M'),
    FEMALE('F');
}
