/*
 * Converts an image upload response into a WebImage by delegating to Mapper, so it can be passed
 * wherever a function from the response type is expected.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.framework.datasource_middleware.api.model.reponse.ApiImageUploadResponse

object ImageUploadWebImageMapper : (ApiImageUploadResponse) -> WebImage {

    override fun invoke(it: ApiImageUploadResponse): WebImage {
        return Mapper.mapApiImageUploadResponseToWebImage(it)
    }

}
