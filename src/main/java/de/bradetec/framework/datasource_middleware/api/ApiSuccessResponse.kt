/*
 * Wraps a non-null response body, which toAppResult passes through the caller's mapper.
 */
package de.bradetec.framework.datasource_middleware.api

data class ApiSuccessResponse<T>(val body: T) : MiddlewareApiResponse<T>()
