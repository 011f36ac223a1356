package com.selviren.mobile.sdk.core.natives.delegates

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.ShareFilePayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.Dispatchers
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsErrorEvent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.trackAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.writer.FileWriter
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.DataUri
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.IntentUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Delegate that takes care of sharing a file given as a Data URI by delegating it to an external activity to handle
 * (a chooser, so that the user can select an app to share it with).
 */
internal class ShareDelegate : NativeFunctionsDelegate, SdkComponent, CoroutineScope {

    /**
     * Every access creates a new job on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Check and return "true" if this delegate can handle this message, "false" otherwise.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        return when (message.action) {
            "shareFile" -> true
            else -> false
        }
    }

    /**
     * Handle the message, delegating to its internal functions according to the action in the message.
     */
    override fun handle(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        when (message.action) {
            "shareFile" -> shareFile(message, nativeFunctionsController)
        }
    }


    /**
     * A weak reference so this delegate does not keep its parent component alive.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate()

    /**
     * Create a share file intent where we set the file name, its MIME type and the file URI.
     */
    @VisibleForTesting
    internal suspend fun createShareFileIntent(fileName: String?, dataUri: DataUri, dataUriRawValue: String?): Intent? =
        getFileURI(fileName, dataUri, dataUriRawValue)?.let { shareURI ->

            Intent().apply {
                val mimeType = dataUri.mimeType
                action = Intent.ACTION_SEND
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, shareURI)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // FLAG_GRANT_READ_URI_PERMISSION covers URIs in the intent data and ClipData, not
                // extras, so the URI is also placed in ClipData so the receiving app gets read
                // access to the EXTRA_STREAM content.
                clipData = ClipData.newRawUri(fileName, shareURI)
            }
        }

    /**
     * Get the share file URI to share it through a chooser.
     */
    @VisibleForTesting
    internal suspend fun getFileURI(fileName: String?, dataUri: DataUri, dataUriRawValue: String?): Uri? {
        // Empty content is rejected before any file is created.
        if (dataUri.data.isEmpty()) {
            reportShareError(
                "Didn't create the file URI. The data content is empty.", fileName, dataUri, dataUriRawValue
            )
            return null
        }
        // File decoding and writing run off the caller's thread.
        return withContext(Dispatchers.IO) {
            val appContext = KlarnaMobileSDKCommon.applicationContext
            appContext?.let { applicationContext ->
                var shareURI: Uri? = null
                try {
                    // Create the file destination path
                    val file = createFile(applicationContext, fileName, dataUri)

                    // Write the file
                    val fileData: ByteArray = if (dataUri.isBase64) Base64.decode(
                        dataUri.data, Base64.NO_WRAP
                    ) else dataUri.data.toByteArray()
                    // Holds the lock shared with FileWriter so this write does not interleave with
                    // other writes guarded by it.
                    synchronized(FileWriter.fileLock) {
                        file.writeBytes(fileData)
                    }
                    if (file.exists()) {
                        if (file.canRead()) {
                            // getUriForFile throws if no FileProvider is registered under this
                            // authority or the file is outside its configured paths. The exception
                            // lands in the catch below.
                            val authority = applicationContext.applicationContext.packageName + ".klarna.fileprovider.share"
                            shareURI = FileProvider.getUriForFile(applicationContext, authority, file)
                        } else {
                            reportShareError(
                                "Failed to read the file URI. The file is not readable in the path.",
                                fileName,
                                dataUri,
                                dataUriRawValue
                            )
                        }
                    } else {
                        reportShareError(
                            "Failed to get the file URI. The file doesn't exist in the path.",
                            fileName,
                            dataUri,
                            dataUriRawValue
                        )
                    }
                } catch (t: Throwable) {
                    reportShareError(
                        "Failed to get the file URI. Error: ${t.message}", fileName, dataUri, dataUriRawValue
                    )
                }
                // Stays null after any failure above, and each failure has already been reported.
                shareURI
            } ?: if (appContext != null) null else run {
                reportShareError(
                    "Missing application to get the file URI to share.", fileName, dataUri, dataUriRawValue
                )
                null
            }
        }
    }

    /**
     * Create the File where we will persist the file content.
     */
    private fun createFile(context: Context, name: String?, dataUri: DataUri): File {
        val containerPath = "${context.cacheDir}/klarna_mobile_sdk_shared_files"
        val containerDir = File(containerPath).apply {
            mkdirs()
        }

        var fileName = name ?: ""
        // A null or blank name gets a random UUID name, so unnamed shares never overwrite each
        // other.
        if (fileName.isBlank()) fileName = "file_${UUID.randomUUID()}"

        var fileExtension: String? = null
        val lastDotIndex = fileName.lastIndexOf(".")
        // The text after the last dot is taken as the extension. "report.pdf" gives "pdf", while
        // "archive." gives "" and counts as no extension.
        val name = if (lastDotIndex == -1) "" else fileName.substring(lastDotIndex + 1)
        if (name.isNotEmpty() && name != fileName) fileExtension = name

        // If our filename doesn't have an extension, we check if our Data URI can provide one
        if (fileExtension == null) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(dataUri.mimeType)?.takeIf(String::isNotBlank)?.let {
                fileName += ".$it"
            }
        }
        val file = File(containerDir.path, fileName)
        val containerCanonicalPath = containerDir.canonicalPath + File.separator
        // A file name containing "../" or an absolute path could resolve outside the container, so
        // the canonical path must stay inside it. The trailing separator stops a sibling directory
        // such as "klarna_mobile_sdk_shared_files2" from passing the prefix test. The
        // IllegalArgumentException from require is caught by getFileURI and reported.
        require(file.canonicalPath.startsWith(containerCanonicalPath)) {
            "The file path is outside of the shared files directory."
        }
        return file
    }

    /**
     * Report a share file error.
     */
    @VisibleForTesting
    internal fun reportShareError(message: String, fileName: String?, dataUri: DataUri?, dataUriRawValue: String?) {
        logError("$message")
        val analyticsEvent = createAnalyticsErrorEvent("shareFileError", message)
            .withPayload(ShareFilePayload(fileName, dataUri, dataUriRawValue))
        trackAnalyticsEvent(analyticsEvent)
    }

    /**
     * Send a response back to the web-view through the native functions controller, with the share result.
     */
    @VisibleForTesting
    internal fun sendShareResponse(
        message: WebViewMessage, nativeFunctionsController: NativeFunctionsController,
        fileName: String?, dataUri: DataUri?, dataUriRawValue: String?, success: Boolean
    ) {
        val sender = nativeFunctionsController.targetName
        val target = message.sender
        val wvMessage = WebViewMessage(
            action = "shareFileResponse",
            sender = sender,
            target = target,
            messageId = message.messageId,
            params = mapOf(
                "success" to success.toString()
            )
        )
        nativeFunctionsController.sendMessage(wvMessage)
        // Only successes are tracked here. Failure causes are tracked separately through
        // reportShareError.
        if (success) {
            createAnalyticsEvent(Analytics.Event.SHARE_FILE_SUCCESS)
                .withPayload(ShareFilePayload(fileName, dataUri, dataUriRawValue))
                .let(::trackAnalyticsEvent)
        }
    }

    /**
     * Open a chooser for the user to select the activity to share the file from our web-view with. If there is no
     * application to handle the share file or if our [Context] is missing, we send a response back with a failure.
     * In either situation, an analytics error is reported.
     */
    @VisibleForTesting
    internal fun shareFile(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        val fileName = message.params["fileName"] as String?
        val dataUriRawValue = message.params["dataUri"] as String?
        // Validate the received Data URI raw value
        var dataUri: DataUri? = null
        dataUriRawValue?.let {
            val uriSeparatedParts = it.split(",")
            // A payload containing a comma splits into more than two parts and is rejected as
            // unparseable. For example, "data:text/plain;base64,SGk=" gives the MIME part
            // "text/plain;base64" and the data "SGk=".
            if (uriSeparatedParts.size == 2 && uriSeparatedParts[0].startsWith("data:")) {
                var mimeType = uriSeparatedParts[0].removePrefix("data:")
                val uriData = uriSeparatedParts[1]
                // Check if the data is base64-encoded
                var isBase64 = false
                if (mimeType.contains(";base64")) {
                    isBase64 = true
                    // Keeps only the type before the first ";", so
                    // "text/plain;charset=utf-8;base64" becomes "text/plain". Without ";base64",
                    // parameters like charset stay in the MIME type.
                    mimeType = mimeType.split(";")[0]
                }
                dataUri = DataUri(
                    mimeType = mimeType.takeIf(String::isNotBlank) ?: "*/*", data = uriData, isBase64 = isBase64
                )
            }
        }

        // Report the track share file event
        createAnalyticsEvent(Analytics.Event.SHARE_FILE)
            .withPayload(ShareFilePayload(fileName, dataUri, dataUriRawValue))
            .let(::trackAnalyticsEvent)

        // Verify we have a valid Data URI to proceed
        dataUri?.let {
            launch {
                val shareIntent = createShareFileIntent(fileName, it, dataUriRawValue)
                // A null intent means getFileURI has already reported the cause, so only the
                // failure response is sent here.
                if (shareIntent == null) {
                    // The share URI couldn't be created
                    sendShareResponse(message, nativeFunctionsController, fileName, it, dataUriRawValue, false)
                } else {
                    // Open the chooser if the application context is available and we have a file URI
                    KlarnaMobileSDKCommon.applicationContext?.let { applicationContext ->
                        withContext(Dispatchers.Main) {
                            if (IntentUtils.isActivityResolved(applicationContext, shareIntent)) {
                                val chooser = Intent.createChooser(shareIntent, null).apply {
                                    // The chooser is started from the application context, not an
                                    // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                // Success only means the chooser activity started, not that the
                                // user completed a share.
                                val success = IntentUtils.startActivity(this@ShareDelegate, applicationContext, chooser)
                                sendShareResponse(message, nativeFunctionsController, fileName, it, dataUriRawValue, success)
                            } else {
                                sendShareResponse(message, nativeFunctionsController, fileName, it, dataUriRawValue, false)
                                reportShareError(
                                    "Couldn't find any activities on the device to handle the file we were trying to share.",
                                    fileName,
                                    it,
                                    dataUriRawValue
                                )
                            }
                        }
                    } ?: run {
                        sendShareResponse(message, nativeFunctionsController, fileName, it, dataUriRawValue, false)
                        reportShareError(
                            "Missing application while trying to share a file.", fileName, it, dataUriRawValue
                        )
                    }
                }
            }
        } ?: let {
            // An unparseable or missing Data URI never starts a coroutine. The failure is reported
            // and answered at once.
            reportShareError("Failed to parse the Data URI.", fileName, null, dataUriRawValue)
            sendShareResponse(message, nativeFunctionsController, fileName, null, dataUriRawValue, false)
        }
    }
}
