package de.bradetec.framework.datasource_middleware

import de.bradetec.stubs.middleware.MiddlewareServer
import org.junit.rules.ExternalResource
import org.koin.core.module.Module

/**
 * The stand-in middleware (stubs/middleware) on a free port of this machine for one test, with the
 * app pointed at it through [Koin.MIDDLEWARE_URL_PROPERTY].
 */
class MiddlewareStub : ExternalResource() {
    private val server = MiddlewareServer()

    override fun before() {
        System.setProperty(Koin.MIDDLEWARE_URL_PROPERTY, "http://127.0.0.1:${server.start()}/")
    }

    override fun after() {
        server.stop()
        System.clearProperty(Koin.MIDDLEWARE_URL_PROPERTY)
    }
}

/** The app's Koin modules, as BradetecApp starts them. */
fun appModules(): List<Module> = de.bradetec.app.Koin.modules
