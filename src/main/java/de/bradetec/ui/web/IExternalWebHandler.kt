/*
 * Lets the web client hand a link to code outside the WebView.
 */
package de.bradetec.ui.web

import android.content.Context
import android.net.Uri

interface IExternalWebHandler {
    fun openExternalUrl(context: Context, uri: Uri)
}
