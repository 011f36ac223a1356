/*
 * Supplies the user's checklist, keeping only categories whose day-month window contains the
 * user's stored date, and derives a completion ratio from it. The category and user data flows are
 * combined, and each category's start and end strings are parsed and moved into that date's year.
 * getChecklistProgress maps every filtered emission to a fraction.
 */
package de.bradetec.interactor.usecases

import de.bradetec.entities.AppResult
import de.bradetec.entities.toSuccessResult
import de.bradetec.entities.pregnancy_planer.checklist.ChecklistCategory
import de.bradetec.interactor.repositories.ChecklistRepository
import de.bradetec.interactor.repositories.UserDataRepository
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ChecklistUseCase(
    private val checklistRepository: ChecklistRepository,
    private val userDataRepository: UserDataRepository,
) {
    /**
     * Wraps the filtered category flow in a hand-built Flow that converts each emission as it
     * arrives, keeping the non-success states and their error message.
     */
    fun getChecklistProgress(): Flow<AppResult<Float>> {
        val checklistCategoriesFlow = getRelevantChecklistCategoriesForUser()

        return object : Flow<AppResult<Float>> {
            override suspend fun collect(collector: FlowCollector<AppResult<Float>>) {
                checklistCategoriesFlow.collect(object : FlowCollector<AppResult<List<ChecklistCategory>>> {
                    override suspend fun emit(value: AppResult<List<ChecklistCategory>>) {
                        val result: AppResult<Float> = when (value) {
                            is AppResult.Success -> {
                                val categoryList = value.value
                                val doneAmount = categoryList.sumOf { it.items.count { item -> item.isDone } }
                                val allItemsCount = categoryList.sumOf { it.items.count() }
                                // Example: 3 done of 4 items gives 0.75; when no category has
                                // items the ratio is 0f rather than a division by zero.
                                allItemsCount.takeIf { it > 0 }?.let {
                                    val res = doneAmount.toFloat() / it
                                    AppResult.Success(res)
                                } ?: AppResult.Success(0f)
                            }

                            is AppResult.Empty -> AppResult.Empty(null)
                            is AppResult.Error -> AppResult.Error(null, value.errorMessage)
                            is AppResult.Loading -> AppResult.Loading()
                        }
                        collector.emit(result)
                    }
                })
            }
        }
    }

    fun getRelevantChecklistCategoriesForUser(): Flow<AppResult<List<ChecklistCategory>>> {
        return combine(
            checklistRepository.getAllChecklistCategoriesForUser(),
            userDataRepository.loadUserData()
        ) { checkListCategoriesRes, userDataRes ->
            when {
                checkListCategoriesRes is AppResult.Success
                        && userDataRes is AppResult.Success -> {
                    checkListCategoriesRes.value.filter { category ->
                        val start = category.start
                        val end = category.end
                        val exDeliveryDate = userDataRes.value.dateOfBirth

                        // Categories lacking start or end are kept. Otherwise both dd.MM strings
                        // are parsed, and a string that does not match makes parse throw
                        // ParseException out of this transform.
                        start == null
                                || end == null
                                || start
                            .run {
                                getValidCategoryDates(
                                    start,
                                    end,
                                    SimpleDateFormat("dd.MM", Locale.getDefault())
                                )
                            }
                            .map { dateStart, dateEnd ->
                                dateStart.set(Calendar.YEAR, exDeliveryDate[Calendar.YEAR])
                                // The parsed Calendars are changed in place to the year of
                                // exDeliveryDate, so a window like 15.11 to 15.02 yields 15 Nov
                                // and 15 Feb of the same year.
                                dateEnd.set(Calendar.YEAR, exDeliveryDate[Calendar.YEAR])
                                dateStart to dateEnd
                            }.let { (startCal, endCal) ->
                                if (startCal.after(endCal)) {
                                    // Months are zero-based here. Jan 1 starts at midnight; for
                                    // Dec 31 only the date is set, so the current time of day is kept.
                                    val startFirstYear = Calendar.getInstance().apply {
                                        set(exDeliveryDate[Calendar.YEAR], 0, 1, 0, 0, 0)
                                        set(Calendar.MILLISECOND, 0)
                                    }
                                    val endLastYear = Calendar.getInstance().apply {
                                        set(exDeliveryDate[Calendar.YEAR], 11, 31)
                                    }
                                    // Wrap-around window: with start 15 Nov, end 15 Feb and a date
                                    // of 10 Jan, the first check covers 1 Jan to 15 Feb and
                                    // returns true; the second covers 15 Nov to 31 Dec.
                                    exDeliveryDate.isInRange(
                                        start = startFirstYear,
                                        end = endCal
                                    ) || exDeliveryDate.isInRange(
                                        start = startCal,
                                        end = endLastYear
                                    )
                                } else {
                                    // Ordinary window within one year; isInRange also accepts the
                                    // boundary days by day of year.
                                    exDeliveryDate.isInRange(startCal, endCal)
                                }
                            }
                    }.toSuccessResult()
                }

                else -> {
                    // Any non-success pair returns the category result unchanged, so a successful
                    // category list passes through unfiltered while user data is loading, empty or
                    // failed.
                    return@combine checkListCategoriesRes
                }
            }
        }
    }

    /**
     * Hands the given categories straight to the repository and returns its flow unchanged.
     */
    fun updateChecklistItemsIsDone(items: List<ChecklistCategory>): Flow<AppResult<Unit>> {
        return checklistRepository.updateChecklistItemsIsDone(items)
    }

    /**
     * Each string becomes a fresh Calendar, so the caller may mutate both freely.
     */
    private fun getValidCategoryDates(
        start: String,
        end: String,
        dateFormat: DateFormat,
    ): Pair<Calendar, Calendar> {
        val startCal = Calendar.getInstance()
            .apply { time = dateFormat.parse(start) }
        val endCal = Calendar.getInstance()
            .apply { time = dateFormat.parse(end) }

        return startCal to endCal
    }

    /**
     * Transforms both halves of a pair in one call, so the year adjustment acts on start and end
     * together.
     */
    private fun <T1, T2, R1, R2> Pair<T1, T2>.map(
        p: (protT1: T1, protT2: T2) -> Pair<R1, R2>,
    ): Pair<R1, R2> {
        return p(first, second)
    }
}
