// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the native side of its web
// message bridge. The stand-in has no bridge: no message reaches a delegate, and nothing in it
// implements the controller.
package com.selviren.mobile.sdk.core.natives

import com.selviren.mobile.sdk.core.communication.WebViewMessage

interface NativeFunctionsController {
    val targetName: String

    fun sendMessage(message: WebViewMessage)
}

/**
 * Answers the messages it can handle; by default none.
 */
interface NativeFunctionsDelegate {
    fun canHandle(message: WebViewMessage): Boolean = false

    fun handle(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
    }
}
