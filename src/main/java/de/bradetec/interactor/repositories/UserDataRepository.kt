/*
 * Contract for the user's pregnancy-planer data, which covers the profile, daily diary entries and
 * diary categories. Each call returns a Flow of AppResult, so callers collect the flow and handle
 * a failure there. The four daily-entry savers each take one DiaryDailyEntry section and emit a
 * DiaryDailyEntry. Category values are saved as a map keyed by string, and images are attached to
 * one item of a category.
 */
package de.bradetec.interactor.repositories

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import kotlinx.coroutines.flow.Flow
import java.io.File

interface UserDataRepository {
    fun saveUserData(userData: UserData): Flow<AppResult<Unit>>
    fun saveUserMoods(moods: DiaryDailyEntry.Moods): Flow<AppResult<DiaryDailyEntry>>
    fun saveUserComplaints(complaints: DiaryDailyEntry.Complaints): Flow<AppResult<DiaryDailyEntry>>
    fun saveUserNotes(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>>
    fun saveUserWeightCircumference(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>>
    fun loadUserData(): Flow<AppResult<UserData>>
    fun loadDiaryList(): Flow<AppResult<List<DiaryDailyEntry>>>
    fun loadSingleDiary(diaryId: String): Flow<AppResult<DiaryDailyEntry>>
    fun clearData(): Flow<AppResult<Unit>>
    fun saveDiaryCategory(id: String, userValues: Map<String, UserValue>): Flow<AppResult<Unit>>
    fun loadDiaryCategories(): Flow<AppResult<List<DiaryCategory>>>
    fun loadSingleDiaryCategory(categoryId: String): Flow<AppResult<DiaryCategory>>
    /**
     * Takes a local File and yields a WebImage tied to the given category and item ids.
     */
    fun saveImageForDiaryCategory(
        categoryId: String,
        itemId: String,
        original: File
    ): Flow<AppResult<WebImage>>
}
