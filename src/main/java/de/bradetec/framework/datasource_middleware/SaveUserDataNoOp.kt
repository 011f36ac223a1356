package de.bradetec.framework.datasource_middleware

/**
 * Ignores the [Unit] result of saving user data.
 */
internal object SaveUserDataNoOp: (Unit) -> Unit {
    /**
     * Ignores its argument and always returns Unit, with no side effect.
     */
    override fun invoke(result: Unit) = Unit
}
