/*
 * Wraps a value with its load state (Loading, Success, Error with a message, or Empty), and the
 * extension functions lift plain values into a result.
 */
package de.bradetec.entities

sealed class AppResult<T> {
    abstract val value: T?

    data class Loading<T>(override val value: T? = null) : AppResult<T>()
    data class Success<T>(override val value: T) : AppResult<T>()
    data class Error<T>(override val value: T? = null, val errorMessage: String) : AppResult<T>()
    class Empty<T>(override val value: T? = null) : AppResult<T>()
}

fun <T> T?.toResult(): AppResult<T> {
    // A null receiver becomes Empty and any other value becomes Success.
    return if (this == null) AppResult.Empty() else this.toSuccessResult()
}

fun <T> T.toSuccessResult(): AppResult.Success<T> {
    return AppResult.Success(this)
}
