package com.selviren.mobile.sdk.core.hybrid

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

internal class BlacklistUrlsController(parentComponent: SdkComponent) : SdkComponent {

    /**
     * Held weakly so this child does not keep its parent alive.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)

    /**
     * Escapes the regex metacharacters in a string so it can be matched literally.
     *
     * @param key The string to be escaped.
     * @return The escaped string.
     */
    fun escapeRegex(key: String): String {
        var newKey = key
        // Backslash goes first; escaping it later would double the backslashes added for the
        // others. Example: "a.b" becomes "a\.b".
        listOf("\\", ".", "*", "+", "?", "^", "$", "(", ")", "[", "]", "{", "}", "|").forEach {
            newKey = newKey.replace(it, "\\$it")
        }
        return newKey
    }
}
