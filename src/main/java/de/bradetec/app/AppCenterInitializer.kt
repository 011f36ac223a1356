package de.bradetec.app

import android.app.Application

/**
 * Runs from application onCreate, after dependency injection has started.
 */
fun Application.startAppCenterForDebug() {
    // Does nothing in this build.
}
