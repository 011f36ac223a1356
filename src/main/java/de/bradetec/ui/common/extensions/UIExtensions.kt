/*
 * Fragment helpers for annotation-driven orientation locking and error display, plus a Uri-to-File
 * conversion that returns null instead of throwing.
 */
package de.bradetec.ui.common.extensions

import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.errorhandling.ErrorMessageHandler
import de.bradetec.ui.common.errorhandling.ToastErrorMessageHandler
import java.io.File

fun Fragment.lockToLockedOrientation() {
    // Reads the annotations of the runtime class. With none, orientation falls back to
    // unspecified, and a detached fragment (null activity) changes nothing.
    val lockedOrientation = this::class.annotations.filterIsInstance<LockedToOrientation>().firstOrNull()
    activity?.requestedOrientation = lockedOrientation?.orientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

/**
 * The default toast handler calls requireContext, so the fragment must be attached.
 */
fun Fragment.showErrorMessage(errorMessage: String, handler: ErrorMessageHandler = ToastErrorMessageHandler(requireContext())) {
    handler.showErrorMessage(errorMessage)
}

fun Uri.toFileOrNull(): File? {
    return try {
        this.toFile()
    } catch (e: IllegalArgumentException) {
        null
    }
}
