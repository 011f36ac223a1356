/*
 * User preferences contract: birth day, rating state, name and hash id as properties, onboarding
 * and diary flags as getter and setter pairs, an instance id and a pregnancy-planer reset.
 */
package de.bradetec.interactor.repositories

interface PreferencesRepository {
    var dayOfBirth: Long
    var isRatingDone: Boolean
    var userName: String
    var userHashId: String?

    fun hasUserPregnancyPlanerOnboardingCompleted(): Boolean
    fun setHasUserPregnancyPlanerOnboardingCompleted(completed: Boolean)
    fun hasUserAppOnboardingCompleted(): Boolean
    fun setHasUserAppOnboardingCompleted(completed: Boolean)
    fun hasUserOpenedDiaryOnceBefore(): Boolean
    fun setUserOpenedDiaryOnceBefore(opened: Boolean)

    fun getOrCreateInstanceId(): String
    fun clearPregnancyPlanerPreferences()
}
