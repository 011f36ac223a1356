/*
 * Holds the error text of a failed middleware call, which toAppResult turns into AppResult.Error.
 */
package de.bradetec.framework.datasource_middleware.api

data class ApiErrorResponse<T>(val errorMessage: String) : MiddlewareApiResponse<T>()
