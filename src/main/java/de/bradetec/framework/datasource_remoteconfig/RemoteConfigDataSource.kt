/*
 * Reads a force-update setting from Firebase Remote Config and turns it into an app result. Each
 * getForceUpdateConfig call first suspends in fetchConfig until the lazily configured Remote
 * Config instance is initialized and a fetch-and-activate finishes. It then reads the JSON string
 * under one key, parses it with Gson and maps it to the entity. Failed initialization yields
 * Empty; missing, empty or unparsable values are logged and become null before the result mapping.
 */
package de.bradetec.framework.datasource_remoteconfig

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.bradetec.entities.AppResult
import de.bradetec.entities.remoteconfig.ForceUpdateConfig
import de.bradetec.entities.toResult
import de.bradetec.entities.toSuccessResult
import de.bradetec.framework.datasource_remoteconfig.mapper.toEntity
import de.bradetec.framework.datasource_remoteconfig.model.ApiForceUpdateConfig
import de.bradetec.interactor.repositories.RemoteConfigRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigDataSource(
) : RemoteConfigRepository {

    /**
     * Created on first use; the settings call is asynchronous and is not awaited here.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MIN_FETCH_INTERVAL_SECONDS)
                .build()
            setConfigSettingsAsync(firebaseRemoteConfigSettings)
        }
    }

    /**
     * Resumes with Success once fetchAndActivate completes, whatever its outcome, so parsing then
     * reads whichever values are active.
     */
    private suspend fun fetchConfig(): AppResult<Unit> =
        suspendCoroutine { continuation ->
            firebaseRemoteConfig.ensureInitialized().addOnCompleteListener {
                if (it.isSuccessful) {
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit.toSuccessResult()) }
                } else {
                    continuation.resume(AppResult.Empty())
                }
            }
        }

    private fun getRemoteValue(key: String): String? {
        val value = firebaseRemoteConfig.getString(key)
        // Firebase returns an empty string for an unknown key, so an empty value is treated as
        // missing.
        return value.ifEmpty { null }
    }

    private fun <T> parseConfig(key: String, clazz: Class<T>): T? {
        val remoteConfigValue = getRemoteValue(key)
        // The try block leaves through a non-local return, and the catch branches yield Log.e's
        // Int, so the elvis logs only when no value exists.
        remoteConfigValue?.let {
            try {
                return Gson().fromJson(remoteConfigValue, clazz)
            } catch (jsonParseException: JsonSyntaxException) {
                Log.e(TAG, "${clazz.simpleName} model parse exception", jsonParseException)
            } catch (nullPointerException: NullPointerException) {
                Log.e(TAG, "${clazz.simpleName} model null pointer exception", nullPointerException)
            }
        } ?: Log.e(TAG, "${clazz.simpleName} key not found")

        return null
    }

    override suspend fun getForceUpdateConfig(): AppResult<ForceUpdateConfig> {
        return when (fetchConfig()) {
            is AppResult.Success -> parseConfig(KEY_FORCE_UPDATE_CONFIG, ApiForceUpdateConfig::class.java)
                ?.toEntity()
                .toResult()
            else -> AppResult.Empty()
        }
    }

    companion object {

        /**
         * 720 seconds is 12 minutes; Firebase skips network fetches within this interval and
         * serves cached values.
         */
        internal val MIN_FETCH_INTERVAL_SECONDS: Long
            get() = 720L //12min

        private const val KEY_FORCE_UPDATE_CONFIG = "forceUpdateConfig"
        private const val TAG = "RemoteConfigDataSource"

    }
}
