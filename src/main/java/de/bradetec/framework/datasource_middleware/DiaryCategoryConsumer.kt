/*
 * A response handler for calls returning Unit, which discards the response.
 */
package de.bradetec.framework.datasource_middleware

object DiaryCategoryConsumer : (Unit) -> Unit {

    override fun invoke(response: Unit) {
        // do nothing
    }

}
