/*
 * Image file contract: create a named image file, copy an image given by URI string into a named
 * file, or delete a file.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.AppResult
import kotlinx.coroutines.flow.Flow
import java.io.File

interface FileRepository {
    fun createImageFile(fileName: String): Flow<AppResult<Pair<File, String>>>
    fun copyImageToFile(imageUri: String, fileName: String): Flow<AppResult<String>>
    fun deleteImageFile(file: File): Flow<AppResult<Unit>>
}
