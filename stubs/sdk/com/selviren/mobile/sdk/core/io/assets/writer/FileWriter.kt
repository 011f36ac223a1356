// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the lock its file writes share.
package com.selviren.mobile.sdk.core.io.assets.writer

object FileWriter {
    val fileLock = Any()
}
