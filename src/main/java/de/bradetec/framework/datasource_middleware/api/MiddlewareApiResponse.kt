/*
 * Models a middleware call's outcome as success, empty or error, built by create from either a
 * Retrofit response or a thrown error. toAppResult then maps each case to AppResult. If the mapper
 * throws, the exception is caught and logged and comes back as an Error result rather than
 * escaping to the caller.
 */
package de.bradetec.framework.datasource_middleware.api

import android.util.Log
import de.bradetec.entities.AppResult
import retrofit2.Response

sealed class MiddlewareApiResponse<T> {

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> =
        try {
            when (this) {
                is ApiEmptyResponse<T> -> AppResult.Empty()
                is ApiSuccessResponse<T> -> AppResult.Success(mapper(body))
                is ApiErrorResponse<T> -> AppResult.Error(errorMessage = errorMessage)
            }
        } catch (e: Exception){
            val errorMsg = e.localizedMessage ?: e.message ?: e.toString()
            Log.e(TAG, errorMsg)
            AppResult.Error<U>(errorMessage = errorMsg)
        }

    companion object {
        private const val TAG = "MiddlewareApiResponse"
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private const val RESPONSE_CODE_EMPTY = 204

        fun <T> create(response: Response<T>): MiddlewareApiResponse<T> =
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response counts as empty when its body is null or its status is
                // 204, so a 204 never becomes a success.
                if (body == null || response.raw().code == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val errorMsg = response.errorBody()?.string()
                // Falls back to the HTTP status message when the error body is missing or empty.
                ApiErrorResponse(if (errorMsg.isNullOrEmpty()) response.raw().message else errorMsg)
            }

        /**
         * Used when the call itself threw instead of returning a response; a null message becomes
         * "unknown error".
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
    }
}
