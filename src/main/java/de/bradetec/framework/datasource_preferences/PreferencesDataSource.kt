/*
 * Persists onboarding, diary, rating, user and birth-date values in one SharedPreferences
 * instance, each under a fixed string key from the companion object. Every setter writes through
 * its own editor with apply(), so the in-memory value changes at once and the disk write happens
 * in the background. Readers fall back to a default when a key is absent. The class keeps no state
 * beyond the injected preferences.
 */
package de.bradetec.framework.datasource_preferences

import android.content.SharedPreferences
import de.bradetec.interactor.repositories.PreferencesRepository
import java.util.Calendar
import java.util.UUID

class PreferencesDataSource(
    private val sharedPreferences: SharedPreferences
) : PreferencesRepository {


    /**
     * Resets only the pregnancy-planer onboarding flag and the diary flag; app onboarding, birth
     * date, user hash and name, rating and instance id stay stored.
     */
    override fun clearPregnancyPlanerPreferences() {
        sharedPreferences.edit()
            .remove(KEY_USER_HAS_ONBOARDING_COMPLETED)
            .remove(KEY_USER_OPENED_DIARY_ONCE_BEFORE)
            .apply()
    }

    /**
     * Returns the stored id if present, otherwise a new random UUID. The value is written back on
     * every call, so the first call fixes the id for later ones until the key is removed.
     */
    override fun getOrCreateInstanceId(): String {
        val existingInstanceId = sharedPreferences.getString(INSTANCE_ID_PREFERENCE_KEY, null)
            ?: UUID.randomUUID().toString()
        sharedPreferences.edit().putString(INSTANCE_ID_PREFERENCE_KEY, existingInstanceId).apply()
        return existingInstanceId
    }


    override fun setHasUserAppOnboardingCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_USER_HAS_APP_ONBOARDING_COMPLETED, completed).apply()
    }

    override fun setHasUserPregnancyPlanerOnboardingCompleted(completed: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_USER_HAS_ONBOARDING_COMPLETED, completed).apply()
    }


    override fun setUserOpenedDiaryOnceBefore(opened: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_USER_OPENED_DIARY_ONCE_BEFORE, opened).apply()
    }

    /**
     * With no stored value the getter returns the current time, so repeated reads before the first
     * set give different results.
     */
    override var dayOfBirth: Long
        get() = sharedPreferences.getLong(KEY_USER_BABY_DAY_OF_BIRTH, Calendar.getInstance().timeInMillis)
        set(dayOfBirth) {
            sharedPreferences.edit().putLong(KEY_USER_BABY_DAY_OF_BIRTH, dayOfBirth).apply()
        }

    /**
     * Setting null removes the key, as SharedPreferences.Editor.putString defines, so later reads
     * return null.
     */
    override var userHashId: String?
        get() = sharedPreferences.getString(KEY_USER_HASH_FROM_WEB_SITE, null)
        set(userHash) {
            sharedPreferences.edit().putString(KEY_USER_HASH_FROM_WEB_SITE, userHash).apply()
        }

    /**
     * Absent keys read as the empty string; the elvis also turns a null from getString into the
     * empty string.
     */
    override var userName: String
        get() = sharedPreferences.getString(KEY_USER_NAME_FROM_WEB_SITE, "") ?: ""
        set(userName) {
            sharedPreferences.edit().putString(KEY_USER_NAME_FROM_WEB_SITE, userName).apply()
        }

    override fun hasUserAppOnboardingCompleted(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_HAS_APP_ONBOARDING_COMPLETED, false)
    }

    override fun hasUserOpenedDiaryOnceBefore(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_OPENED_DIARY_ONCE_BEFORE, false)
    }

    override fun hasUserPregnancyPlanerOnboardingCompleted(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_HAS_ONBOARDING_COMPLETED, false)
    }

    override var isRatingDone: Boolean
        get() = sharedPreferences.getBoolean(RATING_DONE_PREFERENCES_KEY, false)
        set(done) {
            sharedPreferences.edit().putBoolean(RATING_DONE_PREFERENCES_KEY, done).apply()
        }


    companion object {
        private const val KEY_USER_HAS_ONBOARDING_COMPLETED = "user.has.onboarding.completed"
        private const val KEY_USER_HAS_APP_ONBOARDING_COMPLETED = "user.has.app.onboarding.completed"
        private const val KEY_USER_BABY_DAY_OF_BIRTH = "user.baby.day.of.birth"
        private const val KEY_USER_OPENED_DIARY_ONCE_BEFORE = "user.opened.diary.once.before"
        private const val KEY_USER_HASH_FROM_WEB_SITE = "user.hash.website"
        private const val KEY_USER_NAME_FROM_WEB_SITE = "user.name.website"
        private const val RATING_DONE_PREFERENCES_KEY = "preferences_key_rating_done"
        private const val INSTANCE_ID_PREFERENCE_KEY = "preferences_key_app_instance_id"
    }

}
