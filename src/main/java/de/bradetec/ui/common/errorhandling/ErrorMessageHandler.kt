/*
 * Contract for showing an error string to the user, whatever the medium.
 */
package de.bradetec.ui.common.errorhandling

interface ErrorMessageHandler {

    fun showErrorMessage(errMsg: String)

}
