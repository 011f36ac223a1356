/*
 * Exposes Mapper's ApiUser-to-UserData conversion as a plain function value that can be passed
 * where a mapper is expected.
 */
package de.bradetec.framework.datasource_middleware

import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.framework.datasource_middleware.api.model.ApiUser

object ApiUserToUserData : (ApiUser) -> UserData {

    override fun invoke(apiUser: ApiUser): UserData =
        Mapper.mapApiUserToUserData(apiUser)
}
