/*
 * Shows an error as a modal alert dialog from the given context, holding only the message and an
 * OK button that just dismisses it.
 */
package de.bradetec.ui.common.errorhandling

import android.content.Context
import androidx.appcompat.app.AlertDialog

class SimpleAlertDialogErrorMessageHandler(private val context: Context) : ErrorMessageHandler {

    override fun showErrorMessage(errMsg: String) {
        AlertDialog.Builder(context)
            .setMessage(errMsg)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

}
