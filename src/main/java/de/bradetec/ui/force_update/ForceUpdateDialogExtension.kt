/*
 * Shows a blocking update prompt when the remotely supplied config names a newer version than the
 * running one. openDialog fetches the config through an injected use case and compares versions
 * with VersionHelper. Only on a success result with a higher new version does it inflate and show
 * a non-cancelable dialog, and then fill the title, text and button from the config. The button's
 * link is opened through openLink, which logs instead of crashing when no app can handle the link.
 */
package de.bradetec.ui.force_update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.bradetec.entities.AppResult
import de.bradetec.entities.remoteconfig.ForceUpdateConfig
import de.bradetec.interactor.usecases.remoteconfig.GetForceUpdateConfigUseCase
import de.bradetec.ui.force_update.databinding.DialogForceUpdateBinding
import org.koin.java.KoinJavaComponent.inject

class ForceUpdateDialogExtension(private val context: Context, private val currentVersion: String) {

    /**
     * Resolved lazily from Koin on first access, so the use case must be registered before
     * openDialog runs.
     */
    val forceUpdateConfigUseCase: GetForceUpdateConfigUseCase by inject(GetForceUpdateConfigUseCase::class.java)

    private fun openLink(link: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Log.e("ForceUpdateDialogExt", "link $link cannot be opened", e)
        }
    }

    private fun setupTitleText(forceUpdateConfig: ForceUpdateConfig, dialog: DialogForceUpdateBinding) {
        dialog.forceUpdateTitle.setText(forceUpdateConfig.titleText)
    }

    private fun setupContentText(forceUpdateConfig: ForceUpdateConfig, dialog: DialogForceUpdateBinding) {
        dialog.forceUpdateText.setText(forceUpdateConfig.contentText)
    }

    private fun setupButton(forceUpdateConfig: ForceUpdateConfig, dialog: DialogForceUpdateBinding) {
        dialog.forceUpdateButton.apply {
            setText(forceUpdateConfig.buttonText)
            setOnClickListener(DispatchingClickListener(this@ForceUpdateDialogExtension, forceUpdateConfig, 0))
        }
    }

    suspend fun openDialog(layoutInflater: LayoutInflater) {
        val result = forceUpdateConfigUseCase()

        // Failure results show nothing, and so does a running version that is equal or newer. For
        // example, current 2.1 against new 2.1.0 compares equal, so no dialog appears.
        if (result is AppResult.Success) {
            val forceUpdateConfig = result.value
            val newVersion = forceUpdateConfig.newVersion
            if (VersionHelper.compareVersions(currentVersion, newVersion) < 0) {
                val dialog = DataBindingUtil.inflate<DialogForceUpdateBinding>(
                    layoutInflater, R.layout.dialog_force_update, null, false, null
                )
                MaterialAlertDialogBuilder(context)
                    .setView(dialog.root)
                    .setCancelable(false)
                    .show()
                    .window
                    ?.setBackgroundDrawable(null)
                // The views are filled after show, through the same binding whose root is already
                // in the shown dialog.
                setupTitleText(forceUpdateConfig, dialog)
                setupContentText(forceUpdateConfig, dialog)
                setupButton(forceUpdateConfig, dialog)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onUpdateClick(extension: ForceUpdateDialogExtension, forceUpdateConfig: ForceUpdateConfig, view: View) =
            extension.openLink(forceUpdateConfig.buttonLink)
    }
}
