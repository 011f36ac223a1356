/*
 * Reads and writes the current user's data in the default Realm database, and wraps every
 * operation in a cold Flow of AppResult. Realm-backed flows run on defaultDispatcher through
 * flowOn, and each one opens its own Realm instance and closes it again. User lookups go through
 * getCurrentUser, which matches the id held in PreferencesRepository. loadUserData shares one
 * refreshable stream, which saveUserData re-triggers after committing. The diary writers for
 * complaints, moods, notes and weight each find the entry for the same day by its milliseconds.
 * Inside one transaction they then replace, delete or append that entry.
 */
package de.bradetec.framework.database_realm

import de.bradetec.entities.AppResult
import de.bradetec.entities.Refreshable
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.framework.database_realm.model.DbDiary
import de.bradetec.framework.database_realm.model.DbDiaryCategory
import de.bradetec.framework.database_realm.model.DbUser
import de.bradetec.interactor.repositories.PreferencesRepository
import de.bradetec.interactor.repositories.UserDataRepository
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.exceptions.RealmException
import io.realm.exceptions.RealmFileException
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * defaultDispatcher is Dispatchers.IO unless another is passed, and every flowOn in this class
 * uses it, so swapping it moves all Realm work.
 */
class LocalUserDataRepository(
    private val mapper: Mapper,
    private val preferencesRepository: PreferencesRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : UserDataRepository {

    /**
     * Each value from refreshes starts a new query, and flatMapLatest cancels a query still
     * running when a newer signal arrives, so collectors end with the most recent state.
     */
    private val userDataRefreshable = Refreshable<UserData>(createFlow = { refreshes ->
        refreshes
            .flatMapLatest {
                // Emits Loading first, then exactly one of Empty (no matching user), Success or
                // Error.
                flow<AppResult<UserData>> {
                    emit(AppResult.Loading())

                    try {
                        // Opening the default instance is where a RealmFileException can surface;
                        // it is caught below and turned into an Error.
                        val realm = Realm.getDefaultInstance()
                        try {
                        val user: DbUser? = getCurrentUser(realm)

                        if (user == null) {
                            emit(AppResult.Empty())

                        } else {
                            // Mapping happens before close, because managed Realm objects cannot
                            // be read once their instance is closed.
                            emit(AppResult.Success(mapper.mapDbUserToUserData(user)))
                        }

                        } finally {
                            // The finally block releases the instance even when mapping throws,
                            // keeping each getDefaultInstance paired with one close.
                            realm.close()
                        }
                    } catch (e : RealmFileException) {
                        emit(AppResult.Error(null, e.toString()))
                    }
                }
                    .flowOn(defaultDispatcher)
            }
    })

    /**
     * Emits a single Empty and completes without touching Realm.
     */
    override fun loadDiaryCategories(): Flow<AppResult<List<DiaryCategory>>> = flow {
        emit(AppResult.Empty())
    }

    override fun loadDiaryList(): Flow<AppResult<List<DiaryDailyEntry>>> = flow {
        emit(AppResult.Empty())
    }

    override fun saveDiaryCategory(
        id: String,
        userValues: Map<String, UserValue>
    ): Flow<AppResult<Unit>> = flow<AppResult<Unit>> {
        emit(AppResult.Empty())
    }.flowOn(defaultDispatcher)

    companion object {
        // Raised as a RealmException inside the diary write transactions; this aborts them and
        // reaches the caller as an Error carrying this text.
        private const val ERROR_NO_USER_OR_DIARY = "No user or related diary in database"
    }

    override fun loadSingleDiary(diaryId: String): Flow<AppResult<DiaryDailyEntry>> = flow {
        emit(AppResult.Empty())
    }

    /**
     * Emits Loading, then an Error when the user, the diary or the category is missing, or Success
     * with the mapped category.
     */
    override fun loadSingleDiaryCategory(categoryId: String): Flow<AppResult<DiaryCategory>> = flow<AppResult<DiaryCategory>> {
        emit(AppResult.Loading())

        try {
            val realm = Realm.getDefaultInstance()

            val user: DbUser? = getCurrentUser(realm)
            val dbDiary: DbDiary? = user?.dbDiary

            if (user == null || dbDiary == null) {
                emit(AppResult.Error(null, ERROR_NO_USER_OR_DIARY))

            } else {
                // Linear search by id; if two categories share an id, the first in list order
                // wins.
                val foundCategory: DbDiaryCategory? = dbDiary.categories.firstOrNull { it.id == categoryId }

                if (foundCategory == null) {
                    emit(AppResult.Error(null, "No diary category with id $categoryId in database"))

                } else {
                    // The category is mapped while the instance is still open, before the close
                    // below.
                    emit(AppResult.Success(mapper.mapDbDiaryCategoryToDiaryCategory(foundCategory)))
                }
            }

            realm.close()
        } catch (e : RealmFileException) {
            emit(AppResult.Error(null, e.toString()))
        }
    }.flowOn(defaultDispatcher)

    /**
     * Every caller receives the same refreshable stream rather than a new query per call.
     */
    override fun loadUserData(): Flow<AppResult<UserData>> {
        return userDataRefreshable.flow
    }

    override fun saveUserData(userData: UserData): Flow<AppResult<Unit>> = flow<AppResult<Unit>> {
        emit(AppResult.Loading())
        try {
            val realm = Realm.getDefaultInstance()
            // The user is read before the transaction so the mapped DbUser can carry over its
            // existing diary and checklist links; both are null when no user is stored yet.
            val user = getCurrentUser(realm)

            // executeTransaction commits when the block returns and cancels the write if the block
            // throws.
            realm.executeTransaction {
                realm.insertOrUpdate(
                    mapper.mapUserDataToDbUser(
                        userData,
                        user?.dbDiary,
                        user?.dbChecklist
                    )
                )

            }
            // Refresh only after the commit, so the re-query in userDataRefreshable sees the saved
            // values.
            userDataRefreshable.refresh()

            realm.close()
            // Success is emitted after close, so the collector never holds an open instance.
            emit(AppResult.Success(Unit))
        } catch (e: RealmFileException) {
            emit(AppResult.Error(null, e.toString()))
        }
    }.flowOn(defaultDispatcher)

    override fun saveUserComplaints(complaints: DiaryDailyEntry.Complaints): Flow<AppResult<DiaryDailyEntry>> = flow<AppResult<DiaryDailyEntry>> {
        try {
            val realm = Realm.getDefaultInstance()

            try {
            realm.executeTransaction {
                // The user is fetched inside the transaction so that the list changed below is the
                // managed one being written.
                val user = getCurrentUser(realm)

                // The run branch fires only when the user, its diary or its complaints list is
                // null; the non-exhaustive if below leaves the let returning Unit otherwise.
                user?.dbDiary?.complaints?.let { complaintsList ->
                    val complaintsIndex = complaintsList.indexOfFirst { dbDiaryComplaints ->
                        dbDiaryComplaints.day == complaints.day.timeInMillis
                    }

                    // An entry counts as empty when no predefined complaint is set and the custom
                    // text is null or blank, e.g. an empty set with "  ".
                    val isEmpty = complaints.predefinedComplaints.isEmpty()
                            && complaints.customComplaint.isNullOrBlank()

                    // Four cases: existing and empty deletes, existing and filled replaces,
                    // missing and filled appends, missing and empty does nothing.
                    if (complaintsIndex >= 0) {
                        if (isEmpty) {
                            complaintsList[complaintsIndex]?.deleteFromRealm()
                        } else {
                            complaintsList[complaintsIndex] =
                                mapper.mapComplaintsToDbDiaryComplaints(complaints)
                        }

                    } else if (!isEmpty) {
                        complaintsList.add(
                            mapper.mapComplaintsToDbDiaryComplaints(complaints)
                        )
                    }
                } ?: run {
                    throw RealmException(ERROR_NO_USER_OR_DIARY)
                }
            }
            } catch (e: RealmException) {
                // Closes here so the rethrown exception, handled by the outer catch as an Error,
                // does not leave the instance open.
                realm.close()
                throw e
            }

            // Success of the write is reported as Empty; no DiaryDailyEntry is emitted.
            emit(AppResult.Empty())

            realm.close()
        } catch (e: RealmFileException) {
            // A null exception message becomes an empty string in the Error.
            emit(AppResult.Error(null, e.message.orEmpty()))
        } catch (e: RealmException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        }
    }.flowOn(defaultDispatcher)

    override fun saveUserMoods(moods: DiaryDailyEntry.Moods): Flow<AppResult<DiaryDailyEntry>> = flow<AppResult<DiaryDailyEntry>> {
        try {
            val realm = Realm.getDefaultInstance()

            try {
            realm.executeTransaction {
                val user = getCurrentUser(realm)

                // Same delete, replace or append rule as the complaints writer, keyed on the moods
                // day in milliseconds.
                user?.dbDiary?.moods?.let { moodsList ->
                    val moodsIndex = moodsList.indexOfFirst { dbDiaryMoods ->
                        dbDiaryMoods.day == moods.day.timeInMillis
                    }

                    // Empty means no predefined mood and a null or blank custom mood.
                    val isEmpty = moods.predefinedMoods.isEmpty()
                            && moods.customMood.isNullOrBlank()

                    if (moodsIndex >= 0) {
                        if (isEmpty) {
                            moodsList[moodsIndex]?.deleteFromRealm()
                        } else {
                            moodsList[moodsIndex] = mapper.mapMoodsToDbDiaryMoods(moods)
                        }

                    } else if (!isEmpty) {
                        moodsList.add(
                            mapper.mapMoodsToDbDiaryMoods(moods)
                        )
                    }
                } ?: run {
                    throw RealmException(ERROR_NO_USER_OR_DIARY)
                }
            }
            } catch (e: RealmException) {
                // Closed before rethrowing so that the outer RealmException catch only has to emit
                // the Error.
                realm.close()
                throw e
            }

            emit(AppResult.Empty())

            realm.close()
        } catch (e: RealmFileException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        } catch (e: RealmException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        }
    }.flowOn(defaultDispatcher)

    override fun saveUserNotes(notes: DiaryDailyEntry.Notes): Flow<AppResult<DiaryDailyEntry>> = flow<AppResult<DiaryDailyEntry>> {
        try {
            val realm = Realm.getDefaultInstance()

            try {
            realm.executeTransaction {
                val user = getCurrentUser(realm)

                // Same day-matching rule as the other diary writers, applied to notes.
                user?.dbDiary?.notes?.let { notesList ->
                    val notesIndex = notesList.indexOfFirst { dbDiaryNotes ->
                        dbDiaryNotes.day == notes.day.timeInMillis
                    }

                    // A note of only whitespace counts as empty, so saving "   " for an existing
                    // day deletes that day's note.
                    val isEmpty = notes.note.isBlank()

                    if (notesIndex >= 0) {
                        if (isEmpty) {
                            notesList[notesIndex]?.deleteFromRealm()
                        } else {
                            notesList[notesIndex] = mapper.mapNotesToDbNoted(notes)
                        }

                    } else if (!isEmpty) {
                        notesList.add(
                            mapper.mapNotesToDbNoted(notes)
                        )
                    }
                } ?: run {
                    throw RealmException(ERROR_NO_USER_OR_DIARY)
                }
            }
            } catch (e: RealmException) {
                // Closed before rethrowing, as in the other diary writers.
                realm.close()
                throw e
            }

            emit(AppResult.Empty())

            realm.close()
        } catch (e: RealmFileException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        } catch (e: RealmException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        }
    }.flowOn(defaultDispatcher)

    override fun saveUserWeightCircumference(weightCircumference: DiaryDailyEntry.WeightCircumference): Flow<AppResult<DiaryDailyEntry>> = flow<AppResult<DiaryDailyEntry>> {
        try {
            val realm = Realm.getDefaultInstance()

            try {
            realm.executeTransaction {
                val user = getCurrentUser(realm)

                // Unlike the other writers, this one has no empty case, so a matching day is
                // always replaced and an unmatched day is always appended.
                user?.dbDiary?.weightCircumferences?.let { weightCircumferences ->
                    val index = weightCircumferences.indexOfFirst { dbDiaryWeightCircumference ->
                        dbDiaryWeightCircumference.day == weightCircumference.day.timeInMillis
                    }

                    if (index >= 0) {
                        weightCircumferences[index] = mapper
                            .mapWeightCircumferenceToDbWeightCircumference(weightCircumference)

                    } else {
                        weightCircumferences.add(
                            mapper.mapWeightCircumferenceToDbWeightCircumference(weightCircumference)
                        )
                    }
                } ?: run {
                    throw RealmException(ERROR_NO_USER_OR_DIARY)
                }
            }
            } catch (e: RealmException) {
                // Closed before rethrowing, as in the other diary writers.
                realm.close()
                throw e
            }

            emit(AppResult.Empty())

            realm.close()
        } catch (e: RealmFileException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        } catch (e: RealmException) {
            emit(AppResult.Error(null, e.message.orEmpty()))
        }
    }.flowOn(defaultDispatcher)

    /**
     * Deletes every DbUser row in the realm, not only the one matching the stored user id, then
     * emits Empty.
     */
    override fun clearData(): Flow<AppResult<Unit>> = flow<AppResult<Unit>> {
        try {
            val realm = Realm.getDefaultInstance()

            realm.executeTransaction {
                realm.delete(DbUser::class.java)
            }

            realm.close()
            emit(AppResult.Empty())
        } catch (e: RealmFileException) {
            emit(AppResult.Error(null, e.toString()))
        }
    }.flowOn(defaultDispatcher)

    override fun saveImageForDiaryCategory(
        categoryId: String,
        itemId: String,
        original: File
    ): Flow<AppResult<WebImage>> = flow {
        emit(AppResult.Empty())
    }

    /**
     * Looks up the user whose "id" field equals the stored userHashId; findFirst returns null when
     * none matches and the first row when several do.
     */
    private fun getCurrentUser(realm: Realm): DbUser? {
        val userQuery: RealmQuery<DbUser> = realm.where(DbUser::class.java)
        // equalTo adds the condition to userQuery itself, so its return value need not be kept.
        userQuery.equalTo("id", preferencesRepository.userHashId)

        return userQuery.findFirst()
    }
}
