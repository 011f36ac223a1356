/*
 * Marks a successful middleware response whose body was null or whose status was 204.
 */
package de.bradetec.framework.datasource_middleware.api

class ApiEmptyResponse<T> : MiddlewareApiResponse<T>()
