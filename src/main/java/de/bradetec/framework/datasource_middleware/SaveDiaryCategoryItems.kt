/*
 * Sends a category's user values, keyed by string, to the V2 API as a patch, tagged with the
 * current locale.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.diary.UserValue

suspend fun RemoteUserDataRepository.saveDiaryCategoryItems(
    id: String,
    userValues: Map<String, UserValue>,
) = pregnancyCompanionApiV2.patchDiaryCategoryItems(
    localeProvider.getLocale(),
    Mapper.mapToApiDiaryStaticItemList(id, userValues)
)
