/*
 * Adds the stored user hash to every outgoing OkHttp request as an authorization header. When no
 * hash is stored, it logs an error and still sends the request, just without that header.
 */
package de.bradetec.framework.datasource_middleware.api

import android.util.Log
import de.bradetec.interactor.repositories.PreferencesRepository
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val preferencesRepository: PreferencesRepository) : Interceptor {

    companion object {
        private const val TAG = "HeaderInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // userHashId is read again on each request, so a hash saved later applies to the calls
        // that follow.
        val request = when (val userHashId = preferencesRepository.userHashId) {
            null -> {
                Log.e(TAG, "needed userHash is missing")
                chain.request().newBuilder().build()
            }
            else -> {
                chain.request().newBuilder()
                    .addHeader("authorization", userHashId)
                    .build()
            }
        }

        return chain.proceed(request)
    }

}
