/*
 * Turns the diary returned after creating a complaints entry into a DiaryDailyEntry;
 * saveUserComplaintsFlow hands it to toAppResult on the create path.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.DiaryDailyEntry
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiDiary

object ComplaintsCreateResultMapper : (ApiDiary) -> DiaryDailyEntry {

    override fun invoke(response: ApiDiary): DiaryDailyEntry {
        return Mapper.mapApiDiaryToDiaryDailyEntry(response)
    }

}
