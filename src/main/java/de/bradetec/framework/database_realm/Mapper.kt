/*
 * Converts between the pregnancy-planner domain entities and their Realm-backed Db models, in both
 * directions. Reads go from DbUser, DbDiary and DbChecklistCategory into UserData, Diary and
 * ChecklistCategory. Each diary category item is sent by its type and valueType strings to one
 * typed builder, and any item that fails validation is logged and dropped. Writes turn complaints,
 * moods, notes, measurements and user values back into Db rows, storing enums by name and lists as
 * semicolon-joined strings that the read side splits again. When a new DbUser has no diary or
 * checklist, seed content is loaded from bundled JSON assets, which is why the class needs a
 * Context.
 */
package de.bradetec.framework.database_realm

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistItem
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.Diary
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Enumeration
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Image
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Range
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.SelectableMultipleChoice
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.SelectableSingleChoice
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextDateTime
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextDateTime.DateTimeFormat
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextNumber
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextWords
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry.Complaints
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry.Moods
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry.Notes
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry.WeightCircumference
import de.bradetec.entities.pregnancy_planer.diary.IconType
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.getBabyGenderForSymbol
import de.bradetec.framework.database_realm.model.DbChecklist
import de.bradetec.framework.database_realm.model.DbChecklistCategory
import de.bradetec.framework.database_realm.model.DbChecklistItem
import de.bradetec.framework.database_realm.model.DbDiary
import de.bradetec.framework.database_realm.model.DbDiaryCategory
import de.bradetec.framework.database_realm.model.DbDiaryCategoryItem
import de.bradetec.framework.database_realm.model.DbDiaryComplaints
import de.bradetec.framework.database_realm.model.DbDiaryMoods
import de.bradetec.framework.database_realm.model.DbDiaryNote
import de.bradetec.framework.database_realm.model.DbDiaryWeightCircumference
import de.bradetec.framework.database_realm.model.DbUser
import io.realm.RealmAny
import io.realm.RealmList
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Calendar

/**
 * Holds only the Context used to open assets, so one instance can be shared across mapping calls.
 */
class Mapper(private val context: Context) {

    companion object {
        private const val TAG = "Mapper"
    }

    /**
     * Builds the diary for a new user: complaint, mood, note and measurement lists start empty,
     * and only the categories are seeded, from the diary_static_items.json asset.
     */
    private fun createEmptyDiary(): DbDiary {
        val generatedDiaryComplaints = RealmList<DbDiaryComplaints>()
        val generatedDiaryMoods = RealmList<DbDiaryMoods>()
        val generatedNotes = RealmList<DbDiaryNote>()
        val generatedWeightCircumferences = RealmList<DbDiaryWeightCircumference>()
        val generatedCategories = RealmList<DbDiaryCategory>()
        generatedCategories.addAll(loadDiaryCategoriesFromJson())
        return DbDiary(
            generatedDiaryComplaints,
            generatedDiaryMoods,
            generatedNotes,
            generatedWeightCircumferences,
            generatedCategories,
        )
    }

    /**
     * Builds a new user's checklist from the checklist.json asset; if that JSON cannot be parsed,
     * the checklist starts with no categories.
     */
    private fun createInitialCheckList(): DbChecklist {
        val generatedCategories = RealmList<DbChecklistCategory>()
        generatedCategories.addAll(loadChecklistFromJson())
        return DbChecklist(generatedCategories)
    }

    /**
     * Reads the whole stream as UTF-8 text one character at a time until read() returns -1. The
     * use block closes the reader, and with it the wrapped asset stream, even if reading throws.
     */
    private fun getStringFromInputStream(inputStream: InputStream): String {
        val sb = StringBuilder()
        val reader = BufferedReader(InputStreamReader(inputStream, Charset.forName(StandardCharsets.UTF_8.name())))
        reader.use {
            do {
                val c = it.read()
                if (c == -1) {
                    break
                }
                sb.append(c.toChar())
            } while (true)
        }
        return sb.toString()
    }

    @Suppress("SameParameterValue")
    private fun loadChecklistFromJson(): List<DbChecklistCategory> {
        // The asset is opened and read outside the try, so a missing or unreadable file propagates
        // as an exception; only JSON parsing errors fall back to an empty list.
        val inputStream = context.assets.open("checklist.json")
        val json = getStringFromInputStream(inputStream)
        return try {
            // Gson needs a runtime Type for List<DbChecklistCategory> because a plain class
            // literal would lose the element type to erasure.
            val itemsListType: Type = TypeToken.getParameterized(
                MutableList::class.java, DbChecklistCategory::class.java
            ).type
            Gson().fromJson(json, itemsListType)
        } catch (exception: Exception) {
            Log.e(TAG, "JSON parsing failed for checklist", exception)
            emptyList()
        }
    }

    @Suppress("SameParameterValue")
    private fun loadDiaryCategoriesFromJson(): List<DbDiaryCategory> {
        // Unlike the checklist loader, nothing here catches parsing errors, so malformed diary
        // JSON propagates to createEmptyDiary and on to mapUserDataToDbUser.
        val inputStream = context.assets.open("diary_static_items.json")
        val json = getStringFromInputStream(inputStream)
        val itemsListType: Type = TypeToken.getParameterized(
            MutableList::class.java, DbDiaryCategory::class.java
        ).type
        return Gson().fromJson(json, itemsListType)
    }

    /**
     * Field-for-field copy; mapChecklistItemToDbChecklistItem is its inverse.
     */
    private fun mapDbChecklistItemToChecklistItem(item: DbChecklistItem): ChecklistItem {
        return ChecklistItem(
            id = item.id,
            title = item.title,
            url = item.url,
            isDone = item.isDone,
        )
    }

    /**
     * Chooses a builder first by type and then, for text and checkbox, by valueType. For example
     * type "checkbox" with valueType "strings" becomes a multiple choice, while "checkbox" with
     * "int" is logged and yields null. A null result makes mapDbDiaryCategoryToDiaryCategory skip
     * the item.
     */
    private fun mapToDiaryCategoryItem(dbItem: DbDiaryCategoryItem): DiaryCategoryItem? {
        return when (dbItem.type) {
            "slider" -> mapToDiaryCategoryItemRange(dbItem)
            "text", "textField" -> when (dbItem.valueType) {
                "string" -> mapToDiaryCategoryItemTextWords(dbItem)
                "int" -> mapToDiaryCategoryItemTextNumber(dbItem)
                "date", "time" -> mapToDiaryCategoryItemTextDateTime(dbItem)
                else -> {
                    Log.w(TAG, "unexpected value type \"${dbItem.valueType}\" for text/textfield")
                    null
                }
            }

            "photo" -> mapToDiaryCategoryItemImage(dbItem)
            "enumeration" -> mapToDiaryCategoryItemEnumeration(dbItem)
            "checkbox" -> when (dbItem.valueType) {
                "string" -> mapToDiaryCategoryItemSelectableSingleChoice(dbItem)
                "strings" -> mapToDiaryCategoryItemSelectableMultipleChoice(dbItem)
                else -> {
                    Log.w(TAG, "unexpected value type \"${dbItem.valueType}\" for checkbox")
                    null
                }
            }

            else -> {
                Log.w(TAG, "unexpected type ${dbItem.type}")
                null
            }
        }
    }

    /**
     * A stored value is accepted only when it is absent, null or a string; any other RealmAny type
     * rejects the whole item.
     */
    private fun mapToDiaryCategoryItemEnumeration(dbItem: DbDiaryCategoryItem): Enumeration? {
        val userValue = dbItem.userValue
        if (userValue != null && !userValue.isNull && userValue.type != RealmAny.Type.STRING) {
            Log.w(TAG, "mapToDiaryCategoryItemEnumeration: userValue = $userValue")
            return null
        }
        // The id is the sortOrder as text, so two items with the same sortOrder in one category
        // get the same id.
        return Enumeration(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            list = UserValue.StringList(
                value = dbItem.userValue?.asString()?.split(';') ?: emptyList()
            )
        )
    }

    /**
     * Rejects non-string stored values; an absent or null value means no image path has been saved
     * yet.
     */
    private fun mapToDiaryCategoryItemImage(dbItem: DbDiaryCategoryItem): Image? {
        val userValue = dbItem.userValue
        if (userValue != null && !userValue.isNull && userValue.type != RealmAny.Type.STRING) {
            Log.w(TAG, "mapToDiaryCategoryItemImage: userValue = $userValue")
            return null
        }
        return Image(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            path = if (userValue == null || userValue.isNull) null else
                UserValue.String(value = userValue.asString())
        )
    }

    /**
     * Rejects items whose bounds are missing or not strictly increasing. For example min 0 and max
     * 10 pass, while min 5 and max 5 are rejected and logged. A stored value is read as an integer
     * and narrowed to Int.
     */
    private fun mapToDiaryCategoryItemRange(
        dbItem: DbDiaryCategoryItem
    ): Range? {
        val min = dbItem.min
        val max = dbItem.max
        if (min == null || max == null || min.value >= max.value) {
            Log.w(
                TAG,
                "mapToDiaryCategoryItemRange: min = ${min?.value}, max = ${max?.value}"
            )
            return null
        }
        return Range(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            minLabel = min.title,
            minValue = min.value,
            maxLabel = max.title,
            maxValue = max.value,
            userValue = if (dbItem.userValue == null || dbItem.userValue!!.isNull) null else
                UserValue.Int(value = dbItem.userValue!!.asInteger().toInt())
        )
    }

    /**
     * A choice item with no options cannot be shown, so a null or empty values list drops the
     * item.
     */
    private fun mapToDiaryCategoryItemSelectableMultipleChoice(
        dbItem: DbDiaryCategoryItem
    ): SelectableMultipleChoice? {
        val values = dbItem.values
        if (values.isNullOrEmpty()) {
            Log.w(TAG, "mapToDiaryCategoryItemSelectableMultipleChoice: No values")
            return null
        }
        return SelectableMultipleChoice(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            values = values.map {
                // Option titles become map keys, so when two options share a title the later one's
                // icon wins.
                Pair(
                    first = it.title,
                    second = mapToIconType(icon = it.icon),
                )
            }.toMap(),
            userValue = UserValue.StringList(
                value = dbItem.userValue?.asString()?.split(';') ?: emptyList()
            )
        )
    }

    /**
     * Same option handling as the multiple-choice builder, but the stored value is a single
     * string, and null when nothing is selected.
     */
    private fun mapToDiaryCategoryItemSelectableSingleChoice(
        dbItem: DbDiaryCategoryItem
    ): SelectableSingleChoice? {
        val values = dbItem.values
        if (values.isNullOrEmpty()) {
            Log.w(TAG, "mapToDiaryCategoryItemSelectableSingleChoice: No values")
            return null
        }
        return SelectableSingleChoice(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            values = values.map {
                Pair(
                    first = it.title,
                    second = mapToIconType(icon = it.icon),
                )
            }.toMap(),
            userValue = if (dbItem.userValue == null || dbItem.userValue!!.isNull) null else
                UserValue.String(value = dbItem.userValue!!.asString())
        )
    }

    /**
     * Only mapToDiaryCategoryItem calls this, and only for valueType "date" or "time", so the
     * throwing branch below is not reached through that path.
     */
    private fun mapToDiaryCategoryItemTextDateTime(dbItem: DbDiaryCategoryItem): TextDateTime? {
        val userValue = dbItem.userValue
        if (userValue != null && !userValue.isNull && userValue.type != RealmAny.Type.STRING) {
            Log.w(TAG, "mapToDiaryCategoryItemTextDateTime: userValue = $userValue")
            return null
        }
        return TextDateTime(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            userValue = if (userValue == null || userValue.isNull) null else
                UserValue.String(value = userValue.asString()),
            dateTimeFormat = when (dbItem.valueType) {
                "date" -> DateTimeFormat.DATE
                "time" -> DateTimeFormat.TIME
                else -> throw IllegalArgumentException(
                    "Unsupported value type \"${dbItem.valueType}\". Must be \"date\" or \"time\" instead."
                )
            }
        )
    }

    /**
     * Number fields accept only an INTEGER stored value, unlike the other text variants, which
     * require STRING.
     */
    private fun mapToDiaryCategoryItemTextNumber(dbItem: DbDiaryCategoryItem): TextNumber? {
        val userValue = dbItem.userValue
        if (userValue != null && !userValue.isNull && userValue.type != RealmAny.Type.INTEGER) {
            Log.w(TAG, "mapToDiaryCategoryItemTextNumber: userValue = $userValue")
            return null
        }
        return TextNumber(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            userValue = if (userValue == null || userValue.isNull) null else
                UserValue.Int(value = userValue.asInteger().toInt())
        )
    }

    /**
     * Free-text field; the stored string is passed through without any parsing.
     */
    private fun mapToDiaryCategoryItemTextWords(dbItem: DbDiaryCategoryItem): TextWords? {
        val userValue = dbItem.userValue
        if (userValue != null && !userValue.isNull && userValue.type != RealmAny.Type.STRING) {
            Log.w(TAG, "mapToDiaryCategoryItemTextWords: userValue = $userValue")
            return null
        }
        return TextWords(
            id = "${dbItem.sortOrder}",
            label = dbItem.headline,
            sortOrder = dbItem.sortOrder,
            userValue = if (userValue == null || userValue.isNull) null else
                UserValue.String(value = userValue.asString())
        )
    }

    /**
     * Any icon name not in this list, including an empty one, maps to DEFAULT.
     */
    private fun mapToIconType(icon: String): IconType {
        return when (icon) {
            "mood_super" -> IconType.MOOD_SUPER
            "mood_ok" -> IconType.MOOD_OK
            "mood_concerned" -> IconType.MOOD_CONCERNED
            "mood_upset" -> IconType.MOOD_UPSET
            "mood_bad" -> IconType.MOOD_BAD
            "diary_unchecked" -> IconType.DEFAULT
            else -> IconType.DEFAULT
        }
    }

    /**
     * Inverse of mapDbChecklistItemToChecklistItem, used when a checklist item is written back.
     */
    fun mapChecklistItemToDbChecklistItem(item: ChecklistItem): DbChecklistItem {
        return DbChecklistItem(
            id = item.id,
            title = item.title,
            url = item.url,
            isDone = item.isDone,
        )
    }

    /**
     * Stores the day as epoch milliseconds and each predefined complaint by its enum name, which
     * mapDbDiaryToDiary turns back with Complaint.valueOf. The array spread feeds the RealmList
     * vararg constructor.
     */
    fun mapComplaintsToDbDiaryComplaints(complaints: Complaints): DbDiaryComplaints {
        return DbDiaryComplaints(
            day = complaints.day.timeInMillis,
            predefinedComplaints = RealmList(
                *complaints.predefinedComplaints
                    .map { it.name }
                    .toTypedArray()
            ),
            customComplaint = complaints.customComplaint
        )
    }

    /**
     * Copies the category fields and converts each nested item, returning the items as a mutable
     * list.
     */
    fun mapDbChecklistCategoryToChecklistCategory(category: DbChecklistCategory): ChecklistCategory {
        return ChecklistCategory(
            id = category.id,
            title = category.title,
            subtitle = category.subtitle,
            icon = category.icon,
            info = category.info,
            start = category.start,
            end = category.end,
            items = category.items.map { mapDbChecklistItemToChecklistItem(it) }.toMutableList(),
        )
    }

    /**
     * The stored title and subtitle are used both as text and as keys. The week bounds are
     * narrowed to UByte, and items that fail mapping are dropped before being sorted by sortOrder.
     */
    fun mapDbDiaryCategoryToDiaryCategory(dbDiaryCategory: DbDiaryCategory): DiaryCategory {
        return DiaryCategory(
            id = dbDiaryCategory.id,
            title = dbDiaryCategory.title,
            titleKey = dbDiaryCategory.title,
            subtitle = dbDiaryCategory.subtitle,
            subtitleKey = dbDiaryCategory.subtitle,
            icon = dbDiaryCategory.icon,
            weekStart = dbDiaryCategory.start.toUByte(),
            weekEnd = dbDiaryCategory.end.toUByte(),
            items = dbDiaryCategory.items.mapNotNull { mapToDiaryCategoryItem(it) }.sortedBy { it.sortOrder }
        )
    }

    /**
     * Rebuilds the diary and flattens the four kinds of stored daily record into one list. Each
     * record's epoch milliseconds become a fresh Calendar in the default time zone.
     */
    fun mapDbDiaryToDiary(dateOfBirth: Long, dbDiary: DbDiary): Diary {
        return Diary(
            dayOfBirthDate = Calendar.getInstance().apply {
                timeInMillis = dateOfBirth
                add(Calendar.DAY_OF_MONTH, 1)
            },
            categories = dbDiary.categories.map {
                mapDbDiaryCategoryToDiaryCategory(it)
            },
            dailyEntries = mutableListOf<DiaryDailyEntry>().apply {
                // Complaints come first, then moods, notes and measurements. The list is grouped
                // by kind and not ordered by day.
                addAll(dbDiary.complaints.map { complaints ->
                    Complaints(
                        day = Calendar.getInstance().apply { timeInMillis = complaints.day },
                        predefinedComplaints = complaints.predefinedComplaints.map {
                            // valueOf throws IllegalArgumentException for a stored name that
                            // matches no Complaint constant. Mood.valueOf below behaves the same
                            // way.
                            Complaint.valueOf(it)
                        },
                        customComplaint = complaints.customComplaint,
                    )
                })
                addAll(dbDiary.moods.map { moods ->
                    Moods(
                        day = Calendar.getInstance().apply { timeInMillis = moods.day },
                        predefinedMoods = moods.predefinedMoods.map { Mood.valueOf(it) },
                        customMood = moods.customMood,
                    )
                })
                addAll(dbDiary.notes.map { note ->
                    Notes(
                        day = Calendar.getInstance().apply { timeInMillis = note.day },
                        note = note.note,
                    )
                })
                // toUByte keeps only the low 8 bits, so stored values above 255 wrap. For example
                // 300 becomes 44.
                addAll(dbDiary.weightCircumferences.map { weightCircumference ->
                    WeightCircumference(
                        calendar = Calendar.getInstance().apply {
                            timeInMillis = weightCircumference.day
                        },
                        weight = weightCircumference.weight?.toUByte(),
                        circumference = weightCircumference.circumference?.toUByte(),
                    )
                })
            }
        )
    }

    /**
     * The gender is looked up from the first character of the stored gender string. The born date
     * stays null when none was stored.
     */
    fun mapDbUserToUserData(dbUser: DbUser): UserData {
        return UserData(
            userHash = dbUser.id,
            dateOfBirth = Calendar.getInstance().apply { timeInMillis = dbUser.babyDateOfBirth },
            babyGender = getBabyGenderForSymbol(dbUser.babyGender?.get(0)),
            babyName = dbUser.babyName,
            firstChild = dbUser.firstBaby,
            babyBornDate = if (dbUser.babyBornDate == null) null else
                Calendar.getInstance().apply { timeInMillis = dbUser.babyBornDate!! }
        )
    }

    /**
     * Mirror of mapComplaintsToDbDiaryComplaints: moods are stored by enum name so that
     * mapDbDiaryToDiary can restore them with Mood.valueOf.
     */
    fun mapMoodsToDbDiaryMoods(moods: Moods): DbDiaryMoods {
        return DbDiaryMoods(
            day = moods.day.timeInMillis,
            predefinedMoods = RealmList(
                *moods.predefinedMoods
                    .map { it.name }
                    .toTypedArray()
            ),
            customMood = moods.customMood,
        )
    }

    /**
     * Stores the note text together with its day as epoch milliseconds.
     */
    fun mapNotesToDbNoted(notes: Notes): DbDiaryNote {
        return DbDiaryNote(
            day = notes.day.timeInMillis,
            note = notes.note,
        )
    }

    /**
     * Converts a typed user value into the RealmAny shape that the item builders above check. An
     * Int with no value becomes an explicit RealmAny null, which those builders read as "no
     * value".
     */
    fun mapToDbUserValue(userValue: UserValue): RealmAny {
        return when (userValue) {
            is UserValue.Int -> if (userValue.value == null) {
                RealmAny.nullValue()
            } else {
                RealmAny.valueOf(userValue.value)
            }

            is UserValue.String -> RealmAny.valueOf(userValue.value)
            is UserValue.StringList -> RealmAny.valueOf(userValue.value.joinToString(separator = ";"))
        }
    }

    /**
     * Passing null for the diary or checklist makes a new one seeded from the JSON assets. Callers
     * that already have rows should pass them in, or that content is replaced by fresh seed data.
     */
    fun mapUserDataToDbUser(userData: UserData, dbDiary: DbDiary?, dbChecklist: DbChecklist?): DbUser {
        return DbUser(
            id = userData.userHash,
            babyDateOfBirth = userData.dateOfBirth.timeInMillis,
            babyName = userData.babyName,
            babyGender = userData.babyGender?.symbol.toString(),
            firstBaby = userData.firstChild,
            babyBornDate = userData.babyBornDate?.timeInMillis,
            dbDiary = dbDiary ?: createEmptyDiary(),
            dbChecklist = dbChecklist ?: createInitialCheckList(),
        )
    }

    /**
     * A missing weight or circumference is stored as 0, so on reading back it shows as 0 and not
     * as null.
     */
    fun mapWeightCircumferenceToDbWeightCircumference(weightCircumference: WeightCircumference): DbDiaryWeightCircumference {
        return DbDiaryWeightCircumference(
            day = weightCircumference.day.timeInMillis,
            weight = weightCircumference.weight?.toInt() ?: 0,
            circumference = weightCircumference.circumference?.toInt() ?: 0,
        )
    }
}
