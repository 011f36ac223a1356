/*
 * Shows an error as a short toast from the given context, with nothing for the user to confirm.
 */
package de.bradetec.ui.common.errorhandling

import android.content.Context
import android.widget.Toast

class ToastErrorMessageHandler(private val context: Context) : ErrorMessageHandler {

    override fun showErrorMessage(errMsg: String) {
        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
    }

}
