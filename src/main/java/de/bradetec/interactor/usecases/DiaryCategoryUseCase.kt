/*
 * Exposes diary category operations to callers: every method forwards its arguments unchanged to
 * one repository call and returns that repository's Flow. Loading and saving categories and
 * storing a category item's image go to the user data repository. Copying, creating and deleting
 * local image files go to the file repository.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.interactor.repositories.FileRepository
import de.bradetec.interactor.repositories.UserDataRepository
import java.io.File
import kotlinx.coroutines.flow.Flow

class DiaryCategoryUseCase(
    private val userDataRepository: UserDataRepository,
    private val fileRepository: FileRepository,
) {

    fun loadCategory(id: String): Flow<AppResult<DiaryCategory>> {
        return userDataRepository.loadSingleDiaryCategory(categoryId = id)
    }

    fun saveCategory(
        id: String,
        userValues: Map<String, UserValue>,
    ): Flow<AppResult<Unit>> {
        return userDataRepository.saveDiaryCategory(id = id, userValues = userValues)
    }

    /**
     * The local file is passed to the repository as original, together with the category and item
     * it belongs to, and the result carries a WebImage.
     */
    fun saveImageFileForCategory(
        imgFile: File,
        categoryId: String,
        itemId: String,
    ): Flow<AppResult<WebImage>> {
        return userDataRepository.saveImageForDiaryCategory(
            categoryId = categoryId,
            itemId = itemId,
            original = imgFile
        )
    }

    fun copyImageToFile(imageUri: String, fileName: String): Flow<AppResult<String>> {
        return fileRepository.copyImageToFile(imageUri, fileName)
    }

    fun createImageFile(fileName: String): Flow<AppResult<Pair<File, String>>> {
        return fileRepository.createImageFile(fileName)
    }

    fun deleteImageFile(file: File): Flow<AppResult<Unit>> {
        return fileRepository.deleteImageFile(file)
    }
}
