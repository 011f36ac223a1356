/*
 * Holds a user's profile data, identified by a hash string.
 */
package de.bradetec.entities.pregnancy_planer

import java.util.Calendar

/**
 * Only the hash and birth date are non-null; every baby field is nullable.
 */
data class UserData(
        val userHash: String,
        val dateOfBirth: Calendar,
        val babyGender: BabyGender?,
        val babyName: String?,
        val firstChild: Boolean?,
        val babyBornDate: Calendar?
)
