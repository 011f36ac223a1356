package de.bradetec.framework.datasource_middleware

/**
 * Passes the empty response of [deleteUserResponse] through unchanged.
 */
internal object ClearDataResultTransform :
    (Unit) -> Unit {
    /**
     * Returns the input as is, because a Unit body has no data to map.
     */
    override operator fun invoke(it: Unit) = it
}
