/*
 * Converts between the middleware's API models and the app's domain entities, in both directions.
 * Inbound, the public map functions read nullable API fields, turn dd.MM.yyyy strings into
 * Calendar values and decode each diary entry's JSON payload with Gson, picking the payload model
 * from the entry's type. They also route each diary category item to a typed builder by its type
 * and valueType strings. Text, link and image keys are resolved through the TranslateProvider
 * passed in. Outbound, domain objects become request models with JSON payload strings, ordinal
 * type codes and formatted dates, and files become multipart parts. The object holds no mutable
 * state, and every call creates its own Gson and date formatter.
 */
package de.bradetec.framework.datasource_middleware

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistItem
import de.bradetec.entities.pregnancy_planer.diary.Complaint
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.entities.pregnancy_planer.diary.IconType
import de.bradetec.entities.pregnancy_planer.diary.Mood
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.entities.pregnancy_planer.getBabyGenderForSymbol
import de.bradetec.entities.pregnancy_planer.overview.Article
import de.bradetec.entities.pregnancy_planer.overview.ProductCategory
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.framework.datasource_middleware.api.model.ApiUser
import de.bradetec.framework.datasource_middleware.api.model.diary.MapMeasurements
import de.bradetec.framework.datasource_middleware.api.model.diary.MapMoodsComplaints
import de.bradetec.framework.datasource_middleware.api.model.diary.MapNotes
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiChecklistCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary.DiaryType
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiaryCategory
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiImageUploadResponse
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiOverviewWeek
import de.bradetec.framework.datasource_middleware.api.model.request.ApiDiaryCategoryItem
import de.bradetec.framework.datasource_middleware.api.model.request.ApiDiaryCreateUpdate
import de.bradetec.framework.datasource_middleware.api.model.request.ApiUpdateChecklistItem
import de.bradetec.interactor.repositories.TranslateProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Stateless singleton: nothing is cached between calls, so a SimpleDateFormat is never shared
 * between threads.
 */
@Suppress("TooManyFunctions")
object Mapper {

    private const val TAG = "Mapper"

    /**
     * Day and month are two digits and the year is four, separated by dots. The parser and the
     * formatter share this one pattern, so a date sent out is parsed back the same way.
     */
    private const val MIDDLEWARE_DATE_FORMAT = "dd.MM.yyyy"

    /**
     * Keeps only the calendar day. The time of day is dropped, and the Date is formatted in the
     * default time zone, not the Calendar's own zone.
     */
    private fun convertCalenderToMiddlewareDate(calender: Calendar): String {
        val formatter = SimpleDateFormat(MIDDLEWARE_DATE_FORMAT, Locale.getDefault())
        return formatter.format(calender.time)
    }

    /**
     * Never returns null. A null or unparseable string yields Calendar.getInstance(), the current
     * moment, and a parse error is only logged, so callers cannot tell a missing date from today.
     * SimpleDateFormat is lenient by default, so a day value of 32 rolls over into the next month
     * instead of failing.
     */
    private fun convertMiddlewareDateToCalender(timeString: String?): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        val formatter: DateFormat = SimpleDateFormat(MIDDLEWARE_DATE_FORMAT, Locale.getDefault())
        try {
            // parse() either returns a Date or throws, so the second let runs whenever the input
            // string is non-null and parses.
            timeString?.let { formatter.parse(it) }?.let { date ->
                calendar.time = date
            }
        } catch (e: ParseException) {
            Log.e(TAG, "error while try to parse string to calender date", e)
        }

        return calendar
    }

    /**
     * The when has no else branch, so a new DiaryDailyEntry subtype will not compile until a
     * payload mapper is added here. Each branch yields the JSON text for its own payload model,
     * not only moods or complaints.
     */
    private fun createDiaryData(diaryDailyEntry: DiaryDailyEntry): String {
        val moodsComplaintsJson: String = when (diaryDailyEntry) {
            is DiaryDailyEntry.Complaints ->
                Gson().toJson(mapDiaryDailyEntryComplaintsToApiMoodsComplaints(diaryDailyEntry))
            is DiaryDailyEntry.Moods ->
                Gson().toJson(mapDiaryDailyEntryMoodsToApiMoodsComplaints(diaryDailyEntry))
            is DiaryDailyEntry.Notes ->
                Gson().toJson(mapDiaryDailyEntryNotesToApiNotes(diaryDailyEntry))
            is DiaryDailyEntry.WeightCircumference ->
                Gson().toJson(mapDiaryDailyEntryWeightCircumferenceToApiMeasurements(diaryDailyEntry))
        }
        return moodsComplaintsJson
    }

    /**
     * All three fields are looked up with the same key. A null key, or a lookup that returns null,
     * leaves that field as an empty string.
     */
    private fun mapApiArticleToArticle(
        apiArticle: ApiOverviewWeek.ApiArticle,
        translateProvider: TranslateProvider
    ): Article {
        return Article(
            imageUrl = apiArticle.key?.let { translateProvider.getImageUrlByKey(it) } ?: "",
            headline = apiArticle.key?.let { translateProvider.getTextByKey(it) } ?: "",
            url = apiArticle.key?.let { translateProvider.getLinkByKey(it) } ?: ""
        )
    }

    /**
     * The fallbacks are "" for the id and false for isDone. The public caller drops items with
     * blank ids before calling, so the empty id does not reach the result through that path.
     */
    private fun mapApiCheckListItemToCheckListItem(
        apiItem: ApiChecklistCategory.ApiCheckListItem,
        translateProvider: TranslateProvider
    ): ChecklistItem {
        return ChecklistItem(
            id = apiItem.id ?: "",
            title = apiItem.key?.let { translateProvider.getTextByKey(it) } ?: "",
            url = apiItem.key?.let { translateProvider.getLinkByKey(it) } ?: "",
            isDone = apiItem.isDone ?: false
        )
    }

    /**
     * The API integers are narrowed with toUByte, which keeps only the low 8 bits. Values outside
     * 0..255 wrap, for example 300 becomes 44 and -1 becomes 255.
     */
    private fun mapApiMeasurementsToDiaryDailyEntryWeightCircumference(
        apiDiary: ApiDiary,
        mapMeasurements: MapMeasurements
    ): DiaryDailyEntry.WeightCircumference {
        return DiaryDailyEntry.WeightCircumference(
            id = apiDiary.id ?: "",
            calendar = convertMiddlewareDateToCalender(apiDiary.date),
            weight = mapMeasurements.weight?.toUByte(),
            circumference = mapMeasurements.circumference?.toUByte()
        )
    }

    /**
     * Each stored name must equal a Complaint constant name exactly, case included. An unknown
     * name is logged and skipped, and a null name is skipped without a log. Only the first custom
     * value becomes customComplaint, and a missing customValues list gives null.
     */
    private fun mapApiMoodComplaintsToComplaints(
        apiDiary: ApiDiary,
        mapMoodsComplaints: MapMoodsComplaints
    ): DiaryDailyEntry.Complaints {
        return DiaryDailyEntry.Complaints(
            id = apiDiary.id ?: "",
            day = convertMiddlewareDateToCalender(apiDiary.date),
            predefinedComplaints = mapMoodsComplaints.values?.mapNotNull { mapValue ->
                try {
                    mapValue.name?.let { value -> Complaint.valueOf(value) }
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "unknown diary complaint was saved - value is skipped")
                    null
                }
            } ?: emptyList(),
            customComplaint = mapMoodsComplaints.customValues?.map {
                it.name
            }?.firstOrNull()
        )
    }

    /**
     * Same rules as the complaints mapper, against the Mood enum. Unknown names are skipped, and
     * only the first custom entry is kept as customMood.
     */
    private fun mapApiMoodComplaintsToDiaryDailyEntryMoods(
        apiDiary: ApiDiary,
        mapMoodsComplaints: MapMoodsComplaints
    ): DiaryDailyEntry.Moods {
        return DiaryDailyEntry.Moods(
            id = apiDiary.id ?: "",
            day = convertMiddlewareDateToCalender(apiDiary.date),
            predefinedMoods = mapMoodsComplaints.values?.mapNotNull { mapValue ->
                try {
                    mapValue.name?.let { value -> Mood.valueOf(value) }
                } catch (e: IllegalArgumentException) {
                    Log.e(TAG, "unknown diary mood was saved - value is skipped")
                    null
                }
            } ?: emptyList(),
            customMood = mapMoodsComplaints.customValues?.map {
                it.name
            }?.firstOrNull()
        )
    }

    /**
     * A null note text becomes an empty string, so a Notes entry always carries a non-null note.
     */
    private fun mapApiNotesToDiaryDailyEntryNotes(
        apiDiary: ApiDiary,
        mapNotes: MapNotes
    ): DiaryDailyEntry.Notes {
        return DiaryDailyEntry.Notes(
            id = apiDiary.id ?: "",
            day = convertMiddlewareDateToCalender(apiDiary.date),
            note = mapNotes.text ?: ""
        )
    }

    /**
     * Uses the same single-key lookup scheme as articles. The category key supplies the image, the
     * display name and the shop link, each defaulting to "".
     */
    private fun mapApiProductCategoryToProductCategory(
        apiCategory: ApiOverviewWeek.ApiProductCategory,
        translateProvider: TranslateProvider
    ): ProductCategory {
        return ProductCategory(
            imageUrl = apiCategory.key?.let { translateProvider.getImageUrlByKey(it) } ?: "",
            name = apiCategory.key?.let { translateProvider.getTextByKey(it) } ?: "",
            shopUrl = apiCategory.key?.let { translateProvider.getLinkByKey(it) } ?: ""
        )
    }

    /**
     * The parent category id is passed in separately, because the update request needs it next to
     * each item.
     */
    private fun mapCheckListItemToApiUpdateCheckListItem(
        item: ChecklistItem,
        categoryId: String
    ): ApiUpdateChecklistItem {
        return ApiUpdateChecklistItem(
            id = item.id,
            categoryId = categoryId,
            isDone = item.isDone
        )
    }

    /**
     * Sends enum constant names, which are exactly what valueOf expects when reading, so
     * predefined complaints come back unchanged. A null, empty or whitespace-only custom complaint
     * sends customValues as null. Gson leaves null fields out by default, so no custom entry is
     * stored.
     */
    private fun mapDiaryDailyEntryComplaintsToApiMoodsComplaints(
        complaints: DiaryDailyEntry.Complaints
    ): MapMoodsComplaints {
        return MapMoodsComplaints(
            values = complaints.predefinedComplaints.map { complaint ->
                MapMoodsComplaints.MapValues(
                    name = complaint.name
                )
            },
            customValues = if (complaints.customComplaint.isNullOrBlank()) {
                null
            } else {
                listOf(
                    MapMoodsComplaints.MapValues(name = complaints.customComplaint)
                )
            }
        )
    }

    /**
     * Mirror of the complaints serializer for moods. Enum names round-trip through Mood.valueOf,
     * and a blank custom mood is not sent.
     */
    private fun mapDiaryDailyEntryMoodsToApiMoodsComplaints(
        moods: DiaryDailyEntry.Moods
    ): MapMoodsComplaints {
        return MapMoodsComplaints(
            values = moods.predefinedMoods.map { mood ->
                MapMoodsComplaints.MapValues(
                    name = mood.name
                )
            },
            customValues = if (moods.customMood.isNullOrBlank()) {
                null
            } else {
                listOf(
                    MapMoodsComplaints.MapValues(name = moods.customMood)
                )
            }
        )
    }

    /**
     * Sends the note text as is. Empty notes are not filtered here.
     */
    private fun mapDiaryDailyEntryNotesToApiNotes(
        notes: DiaryDailyEntry.Notes
    ): MapNotes {
        return MapNotes(
            text = notes.note
        )
    }

    /**
     * Sends the enum's ordinal, so the numeric code depends on the declaration order of DiaryType.
     * Reordering its constants changes the codes sent to the middleware.
     */
    private fun mapDiaryDailyEntryToApiType(
        diaryDailyEntry: DiaryDailyEntry
    ): Int {
        return when (diaryDailyEntry) {
            is DiaryDailyEntry.Complaints -> ApiDiary.DiaryType.COMPLAIN.ordinal
            is DiaryDailyEntry.Moods -> ApiDiary.DiaryType.MOOD.ordinal
            is DiaryDailyEntry.Notes -> ApiDiary.DiaryType.NOTE.ordinal
            is DiaryDailyEntry.WeightCircumference -> ApiDiary.DiaryType.WEIGHT_AND_SIZE.ordinal
        }
    }

    /**
     * A UByte always widens to 0..255, so the reverse narrowing in the inbound mapper keeps these
     * values unchanged.
     */
    private fun mapDiaryDailyEntryWeightCircumferenceToApiMeasurements(
        weightCircumference: DiaryDailyEntry.WeightCircumference
    ): MapMeasurements {
        return MapMeasurements(
            weight = weightCircumference.weight?.toInt(),
            circumference = weightCircumference.circumference?.toInt()
        )
    }

    /**
     * Two-level dispatch on the raw strings: type picks the widget, then valueType picks the data
     * shape. For example, "checkbox" with "strings" becomes multiple choice, and "checkbox" with
     * "string" becomes single choice. "text" and "textField" are handled the same way. "slider",
     * "photo" and "enumeration" ignore valueType. Any other combination is logged and returns
     * null, and the category mapper's mapNotNull then drops it.
     */
    private fun mapToDiaryCategoryItem(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem? {
        return when (apiItem.type) {
            "text" -> when (apiItem.valueType) {
                "string" -> mapToDiaryCategoryItemTextWords(apiItem, translateProvider)
                "int" -> mapToDiaryCategoryItemTextNumber(apiItem, translateProvider)
                "date" -> mapToDiaryCategoryItemTextDateTime(apiItem, translateProvider)
                "time" -> mapToDiaryCategoryItemTextDateTime(apiItem, translateProvider)
                else -> {
                    Log.w(TAG, "unexpected value type \"${apiItem.valueType}\" for text/textfield")
                    null
                }
            }
            "textField" -> when (apiItem.valueType) {
                "string" -> mapToDiaryCategoryItemTextWords(apiItem, translateProvider)
                "int" -> mapToDiaryCategoryItemTextNumber(apiItem, translateProvider)
                "date" -> mapToDiaryCategoryItemTextDateTime(apiItem, translateProvider)
                "time" -> mapToDiaryCategoryItemTextDateTime(apiItem, translateProvider)
                else -> {
                    Log.w(TAG, "unexpected value type \"${apiItem.valueType}\" for text/textfield")
                    null
                }
            }
            "slider" -> mapToDiaryCategoryItemRange(apiItem, translateProvider)
            "photo" -> mapToDiaryCategoryItemImage(apiItem, translateProvider)
            "enumeration" -> mapToDiaryCategoryItemEnumeration(apiItem, translateProvider)
            "checkbox" -> when (apiItem.valueType) {
                "string" -> mapToDiaryCategoryItemSelectableSingleChoice(apiItem, translateProvider)
                "strings" -> mapToDiaryCategoryItemSelectableMultipleChoice(apiItem, translateProvider)
                else -> {
                    Log.w(TAG, "unexpected value type \"${apiItem.valueType}\" for checkbox")
                    null
                }
            }
            else -> {
                Log.w(TAG, "unexpected type ${apiItem.type}")
                null
            }
        }
    }

    /**
     * Every item builder returns null when the id is null or blank. Each one translates its label
     * the same way: the translated text if a provider exists and knows the key, otherwise the raw
     * key, and "" when there is no label.
     */
    private fun mapToDiaryCategoryItemEnumeration(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.Enumeration? {
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemEnumeration: No id")
            null
        } else {
            // A parameterized TypeToken is needed because List<String> loses its element type at
            // runtime. Gson could not otherwise build a typed list.
            val type: Type = TypeToken.getParameterized(List::class.java, String::class.java).type
            DiaryCategoryItem.Enumeration(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                list = UserValue.StringList(Gson().fromJson<List<String>>(apiItem.userValue, type) ?: emptyList())
            )
        }
    }

    /**
     * The stored photo reference is carried as a plain string. A null userValue gives a null path.
     */
    private fun mapToDiaryCategoryItemImage(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.Image? {
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemImage: No id")
            null
        } else {
            DiaryCategoryItem.Image(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                path = apiItem.userValue?.let { UserValue.String(it) }
            )
        }
    }

    /**
     * Missing slider bounds default to 1 and 10, and their labels default to "". The user value is
     * parsed with toIntOrNull, so "7" gives 7, while "7.5" or "" give no value instead of an
     * error.
     */
    private fun mapToDiaryCategoryItemRange(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.Range? {
        val min = apiItem.sliderMin
        val max = apiItem.sliderMax
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemRange: No id")
            null
        } else {
            DiaryCategoryItem.Range(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                minLabel = min?.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                minValue = min?.value ?: 1,
                maxLabel = max?.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                maxValue = max?.value ?: 10,
                userValue = apiItem.userValue?.toIntOrNull()?.let { UserValue.Int(it) }
            )
        }
    }

    /**
     * Needs both a non-empty selectionValues list and an id. The options become a map from
     * translated label to icon type. toMap keeps the last entry for a repeated key, so options
     * with the same translated label collapse into one. Options with no label all share the key
     * "".
     */
    private fun mapToDiaryCategoryItemSelectableMultipleChoice(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.SelectableMultipleChoice? {
        return if (apiItem.selectionValues.isNullOrEmpty() || apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemSelectableMultipleChoice: No values or no id")
            null
        } else {
            val type: Type = TypeToken.getParameterized(List::class.java, String::class.java).type
            DiaryCategoryItem.SelectableMultipleChoice(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                values = apiItem.selectionValues.map {
                    (it.label?.let {
                        if (translateProvider != null) {
                            translateProvider.getTextByKey(it) ?: it
                        } else {
                            it
                        }
                    } ?: "") to (it.icon ?: "").mapToIconType()
                }.toMap(),
                userValue = UserValue.StringList(Gson().fromJson<List<String>>(apiItem.userValue, type) ?: emptyList())
            )
        }
    }

    /**
     * Same preconditions and option map as multiple choice. The single selection is kept as the
     * raw userValue string, with no JSON parsing.
     */
    private fun mapToDiaryCategoryItemSelectableSingleChoice(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.SelectableSingleChoice? {
        return if (apiItem.selectionValues.isNullOrEmpty() || apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemSelectableSingleChoice: No values or no id")
            null
        } else {
            DiaryCategoryItem.SelectableSingleChoice(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                values = apiItem.selectionValues.map {
                    (it.label?.let {
                        if (translateProvider != null) {
                            translateProvider.getTextByKey(it) ?: it
                        } else {
                            it
                        }
                    } ?: "") to (it.icon ?: "").mapToIconType()
                }.toMap(),
                userValue = apiItem.userValue?.let { UserValue.String(it) }
            )
        }
    }

    /**
     * The date or time text stays a raw string, and only its format kind is recorded. The
     * dispatcher only sends "date" or "time" here, so the throwing branch is reached only by a
     * direct call with another valueType.
     */
    private fun mapToDiaryCategoryItemTextDateTime(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.TextDateTime? {
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemTextDateTime: No id")
            null
        } else {
            DiaryCategoryItem.TextDateTime(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                userValue = apiItem.userValue?.let { UserValue.String(it) },
                dateTimeFormat = when (apiItem.valueType) {
                    "date" -> DiaryCategoryItem.TextDateTime.DateTimeFormat.DATE
                    "time" -> DiaryCategoryItem.TextDateTime.DateTimeFormat.TIME
                    else -> throw IllegalArgumentException(
                        "Unsupported value type \"${apiItem.valueType}\". Must be \"date\" or \"time\" instead."
                    )
                }
            )
        }
    }

    /**
     * Same parsing as the slider's user value. Anything that is not a plain integer string leaves
     * userValue null.
     */
    private fun mapToDiaryCategoryItemTextNumber(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.TextNumber? {
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemTextNumber: No id")
            null
        } else {
            DiaryCategoryItem.TextNumber(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                userValue = apiItem.userValue?.toIntOrNull()?.let { UserValue.Int(it) }
            )
        }
    }

    /**
     * Free-text item: the stored string is passed through unchanged.
     */
    private fun mapToDiaryCategoryItemTextWords(
        apiItem: ApiDiaryCategory.Item,
        translateProvider: TranslateProvider?,
    ): DiaryCategoryItem.TextWords? {
        return if (apiItem.id.isNullOrBlank()) {
            Log.w(TAG, "mapToDiaryCategoryItemTextWords: No id")
            null
        } else {
            DiaryCategoryItem.TextWords(
                id = apiItem.id,
                label = apiItem.label?.let {
                    if (translateProvider != null) {
                        translateProvider.getTextByKey(it) ?: it
                    } else {
                        it
                    }
                } ?: "",
                sortOrder = apiItem.sortOrder ?: 0,
                userValue = apiItem.userValue?.let { UserValue.String(it) }
            )
        }
    }

    /**
     * Icon identifiers are matched exactly. "diary_unchecked", any unknown name and the empty
     * string used for a missing icon all give DEFAULT.
     */
    private fun String.mapToIconType(): IconType {
        return when(this){
            "mood_super" -> IconType.MOOD_SUPER
            "mood_ok" -> IconType.MOOD_OK
            "mood_bad" -> IconType.MOOD_BAD
            "mood_concerned" -> IconType.MOOD_CONCERNED
            "mood_upset" -> IconType.MOOD_UPSET
            "diary_unchecked" -> IconType.DEFAULT
            else -> {IconType.DEFAULT}
        }
    }

    /**
     * Checklist titles, subtitles and info fall back to "" when the key is missing or
     * untranslated. This differs from diary categories, which fall back to the raw key. Items with
     * a null or blank id are filtered out before mapping. The result list is mutable, and a
     * missing items list gives an empty mutable list.
     */
    fun mapApiChecklistCategoryToChecklistCategory(
        apiChecklistCategory: ApiChecklistCategory,
        translateProvider: TranslateProvider
    ): ChecklistCategory {
        return ChecklistCategory(
            id = apiChecklistCategory.id ?: "",
            title = apiChecklistCategory.title?.let {
                translateProvider.getTextByKey(it)
            } ?: "",
            subtitle = apiChecklistCategory.subtitle?.let {
                translateProvider.getTextByKey(it)
            } ?: "",
            icon = apiChecklistCategory.icon ?: "",
            info = apiChecklistCategory.info?.let {
                translateProvider.getTextByKey(it)
            } ?: "",
            start = apiChecklistCategory.start,
            end = apiChecklistCategory.end,
            items = apiChecklistCategory.items?.filter { !it.id.isNullOrBlank() }?.map {
                mapApiCheckListItemToCheckListItem(
                    it,
                    translateProvider
                )
            }?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * The translated title and subtitle are kept next to their raw keys in titleKey and
     * subtitleKey. The translation falls back to the key itself, also when no provider is given.
     * Week numbers are narrowed with toUByte, so values outside 0..255 wrap, and a missing week
     * becomes 0. Items that cannot be mapped are dropped rather than failing the category.
     */
    fun mapApiDiaryCategoryToDiaryCategory(
        apiDiaryCategory: ApiDiaryCategory,
        translateProvider: TranslateProvider?,
    ): DiaryCategory {
        return DiaryCategory(
            id = apiDiaryCategory.id ?: "",
            title = apiDiaryCategory.title?.let {
                translateProvider?.getTextByKey(it) ?: it
            } ?: "",
            titleKey = apiDiaryCategory.title ?: "",
            subtitle = apiDiaryCategory.subtitle?.let {
                translateProvider?.getTextByKey(it) ?: it
            } ?: "",
            subtitleKey = apiDiaryCategory.subtitle ?: "",
            icon = apiDiaryCategory.icon ?: "",
            weekStart = (apiDiaryCategory.startWeek ?: 0).toUByte(),
            weekEnd = (apiDiaryCategory.endWeek ?: 0).toUByte(),
            items = apiDiaryCategory.items?.mapNotNull {
                mapToDiaryCategoryItem(it, translateProvider)
            } ?: emptyList(),
        )
    }

    /**
     * Both id and type are required and throw IllegalArgumentException when missing. The type
     * alone decides which JSON model diaryData is parsed into. MOOD and COMPLAIN share the
     * MapMoodsComplaints payload and differ only in the enum used to read the names.
     */
    fun mapApiDiaryToDiaryDailyEntry(
        apiDiary: ApiDiary
    ): DiaryDailyEntry {

        if (apiDiary.id == null) {
            throw IllegalArgumentException("needed id is null")
        }
        val type: DiaryType = apiDiary.type ?: throw IllegalArgumentException("needed type is null")

        val diaryDailyEntry = when (type) {
            DiaryType.WEIGHT_AND_SIZE -> {
                val measurements: MapMeasurements = Gson().fromJson(
                    apiDiary.diaryData,
                    MapMeasurements::class.java
                )
                mapApiMeasurementsToDiaryDailyEntryWeightCircumference(
                    apiDiary,
                    measurements
                )
            }

            DiaryType.MOOD -> {
                val moodsComplaints: MapMoodsComplaints = Gson().fromJson(
                    apiDiary.diaryData,
                    MapMoodsComplaints::class.java
                )
                mapApiMoodComplaintsToDiaryDailyEntryMoods(
                    apiDiary,
                    moodsComplaints
                )
            }

            DiaryType.COMPLAIN -> {
                val moodsComplaints: MapMoodsComplaints = Gson().fromJson(
                    apiDiary.diaryData,
                    MapMoodsComplaints::class.java
                )
                mapApiMoodComplaintsToComplaints(
                    apiDiary,
                    moodsComplaints
                )
            }

            DiaryType.NOTE -> {
                val notes: MapNotes = Gson().fromJson(
                    apiDiary.diaryData,
                    MapNotes::class.java
                )
                mapApiNotesToDiaryDailyEntryNotes(
                    apiDiary,
                    notes
                )
            }
        }

        return diaryDailyEntry
    }

    /**
     * blogArticle is the only required field, and a missing one is logged and thrown as
     * IllegalArgumentException. The two tips default to "" when missing or untranslated, and the
     * two lists default to empty.
     */
    fun mapApiOverviewWeekToStaticData(
        apiOverviewWeek: ApiOverviewWeek,
        translateProvider: TranslateProvider
    ): StaticData {
        if (apiOverviewWeek.blogArticle == null) {
            Log.e(TAG, "mapApiOverviewWeekToStaticData blogArticle for overview must not be null")
            throw IllegalArgumentException("apiOverviewWeek.blogArticle must not be null")
        }

        return StaticData(
            blogArticle = mapApiArticleToArticle(apiOverviewWeek.blogArticle, translateProvider),
            midwifeTip = apiOverviewWeek.midWifeTip?.let {
                translateProvider.getTextByKey(it)
            } ?: "",
            mumTip = apiOverviewWeek.momTip?.let {
                translateProvider.getTextByKey(it)
            } ?: "",
            productCategories = apiOverviewWeek.categories?.map { category ->
                mapApiProductCategoryToProductCategory(category, translateProvider)
            } ?: emptyList(),
            adviceArticles = apiOverviewWeek.adviceArticles?.map { article ->
                mapApiArticleToArticle(article, translateProvider)
            } ?: emptyList()
        )
    }

    /**
     * A missing user id gets a fresh random UUID, so mapping the same id-less ApiUser twice gives
     * two different userHash values. Gender uses only the first character of the stored string,
     * matching the single-symbol string that mapUserDataToApiUser writes. A missing expected birth
     * date becomes the current date, through the date parser's fallback.
     */
    fun mapApiUserToUserData(apiUser: ApiUser): UserData {
        return UserData(
            userHash = apiUser.id ?: UUID.randomUUID().toString(),
            dateOfBirth = convertMiddlewareDateToCalender(apiUser.expectedDateOfBirth),
            babyGender = apiUser.babyInfo?.gender?.let {
                getBabyGenderForSymbol(it[0])
            },
            babyName = apiUser.babyInfo?.name,
            firstChild = apiUser.babyInfo?.isFirst,
            babyBornDate = apiUser.babyInfo?.babyBornDate?.let {
                convertMiddlewareDateToCalender(it)
            }
        )
    }

    /**
     * Flattens every category into one list of item updates, in category order and then item
     * order. Each item is tagged with the id of the category it came from.
     */
    fun mapChecklistCategoriesToCheckListUpdateItems(
        checklistCategories: List<ChecklistCategory>
    ): List<ApiUpdateChecklistItem> = checklistCategories.flatMap { categorie ->
        categorie.items.map {
            mapCheckListItemToApiUpdateCheckListItem(it, categorie.id)
        }
    }

    /**
     * Combines the three outbound pieces: the ordinal type code, the JSON payload string, and the
     * entry's day formatted as dd.MM.yyyy. Together they make the create or update request, with
     * the entry's own id attached.
     */
    fun mapDiaryDailyEntryToApiDiaryCreateUpdate(diaryDailyEntry: DiaryDailyEntry): ApiDiaryCreateUpdate {
        return ApiDiaryCreateUpdate(
            type = mapDiaryDailyEntryToApiType(diaryDailyEntry),
            diaryData = createDiaryData(diaryDailyEntry),
            date = convertCalenderToMiddlewareDate(diaryDailyEntry.day),
            id = diaryDailyEntry.id
        )
    }

    /**
     * The form field is called name and the file name comes from the file itself. OkHttp reads the
     * file's contents when the request body is written, so the file must still exist when the
     * request is sent.
     */
    fun mapFileToMultipart(
        file: File,
        name: String,
        mediaType: String = "application/octet-stream"
    ): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            name,
            file.name,
            file.asRequestBody(mediaType.toMediaType())
        )
    }

    /**
     * Builds one request item per map entry. The map key becomes the item id and categoryId goes
     * into diaryId. Values are written in the forms the inbound builders read: an Int as decimal
     * text for toIntOrNull, a string list as a JSON array for Gson, and a String unchanged.
     */
    fun mapToApiDiaryStaticItemList(categoryId: String, userValues: Map<String, UserValue>): List<ApiDiaryCategoryItem> {
        return userValues.map { (id, userValue) ->
            ApiDiaryCategoryItem(
                id = id,
                diaryId = categoryId,
                userValue = when (userValue) {
                    is UserValue.Int -> userValue.value.toString()
                    is UserValue.StringList -> Gson().toJson(userValue.value)
                    is UserValue.String -> userValue.value
                }
            )
        }
    }

    /**
     * Reverse of mapApiUserToUserData. babyInfo is always created, even when all of its fields are
     * null. The gender symbol is sent as a one-character string.
     */
    fun mapUserDataToApiUser(userData: UserData): ApiUser {
        return ApiUser(
            id = userData.userHash,
            expectedDateOfBirth = convertCalenderToMiddlewareDate(userData.dateOfBirth),
            babyInfo = ApiUser.BabyInfo(
                name = userData.babyName,
                gender = userData.babyGender?.symbol?.toString(),
                babyBornDate = userData.babyBornDate?.let { convertCalenderToMiddlewareDate(it) },
                isFirst = userData.firstChild
            )
        )
    }

    /**
     * The upload response's userValue is wrapped directly as the image reference.
     */
    fun mapApiImageUploadResponseToWebImage(apiImgResponse: ApiImageUploadResponse): WebImage = WebImage(apiImgResponse.userValue)
}
