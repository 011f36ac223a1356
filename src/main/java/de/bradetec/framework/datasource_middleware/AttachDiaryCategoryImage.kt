/*
 * Wraps the file as a multipart part named "original" and attaches it to one item of a static
 * diary category.
 */
package de.bradetec.framework.datasource_middleware

import java.io.File

suspend fun RemoteUserDataRepository.attachDiaryCategoryImage(
    original: File,
    categoryId: String,
    itemId: String
) = pregnancyCompanionApi.attachImagesToStaticDiary(
    Mapper.mapFileToMultipart(original, "original"),
    categoryId,
    itemId
)
