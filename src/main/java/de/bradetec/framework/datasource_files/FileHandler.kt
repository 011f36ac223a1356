/*
 * Stores images in the app's external pictures directory and reports each operation as a cold Flow
 * of AppResult, run on the given dispatcher (IO by default). Work happens only when a flow is
 * collected and repeats on every collection. Copying re-encodes the source as JPEG, while
 * createImageFile only prepares an empty file plus a FileProvider URI for another component to
 * write into.
 */
package de.bradetec.framework.datasource_files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import de.bradetec.entities.AppResult
import de.bradetec.entities.toSuccessResult
import de.bradetec.interactor.repositories.FileRepository
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FileHandler(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FileRepository {

    /**
     * createNewFile leaves an existing file untouched and just returns false, so a repeated name
     * reuses the same path; it may throw IOException.
     */
    private fun getFileInPicturesDir(fileName: String): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
            .also { it.createNewFile() }
    }

    /**
     * Emits Loading first, then one success or error. A missing file or content that decodes to no
     * image becomes an error result; other exceptions reach the collector.
     */
    override fun copyImageToFile(imageUri: String, fileName: String): Flow<AppResult<String>> = flow<AppResult<String>> {
        emit(AppResult.Loading())
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(Uri.parse(imageUri))
            val bitmap = BitmapFactory.decodeStream(inputStream)
            if (bitmap == null) {
                emit(AppResult.Error(null, "Image could not be decoded"))
                return@flow
            }
            val newFile = getFileInPicturesDir(fileName)
            outputStream = FileOutputStream(newFile)
            // Output is always JPEG at quality 100, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val resultUri = Uri.fromFile(newFile).toString()
            emit(resultUri.toSuccessResult())
        } catch (e: FileNotFoundException) {
            emit(AppResult.Error(null, e.message ?: e.toString()))
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }.flowOn(defaultDispatcher)

    /**
     * No Loading is emitted here, only one success or error.
     */
    override fun createImageFile(fileName: String): Flow<AppResult<Pair<File, String>>> = flow<AppResult<Pair<File, String>>> {
        try {
            val imageFile: File = getFileInPicturesDir(fileName)
            // The authority must match a registered FileProvider; otherwise, or for a file outside
            // its configured paths, an IllegalArgumentException reaches the collector.
            val photoUri = FileProvider.getUriForFile(
                context,
                "de.bradetec.fileprovider",
                imageFile
            )
            emit((imageFile to photoUri.toString()).toSuccessResult())
        } catch (e: IOException) {
            emit(AppResult.Error(null, e.message ?: e.toString()))
        } catch (e: SecurityException) {
            emit(AppResult.Error(null, e.message ?: e.toString()))
        }
    }.flowOn(defaultDispatcher)

    override fun deleteImageFile(file: File): Flow<AppResult<Unit>> = flow<AppResult<Unit>> {
        try {
            // delete returns false instead of throwing when the file is missing or cannot be
            // removed.
            val result: AppResult<Unit> = if (file.delete()) {
                AppResult.Success(Unit)
            } else {
                AppResult.Error(null, "File deletion failed")
            }
            emit(result)
        } catch (e: IOException) {
            emit(AppResult.Error(null, e.message ?: e.toString()))
        } catch (e: SecurityException) {
            emit(AppResult.Error(null, e.message ?: e.toString()))
        }
    }.flowOn(defaultDispatcher)
}
