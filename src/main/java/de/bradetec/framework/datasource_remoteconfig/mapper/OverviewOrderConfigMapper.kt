/*
 * Converts the Gson-parsed remote force-update model into the domain ForceUpdateConfig, and
 * returns null unless the version and all four content texts are present.
 */
package de.bradetec.framework.datasource_remoteconfig.mapper

import de.bradetec.entities.remoteconfig.ForceUpdateConfig
import de.bradetec.framework.datasource_remoteconfig.model.ApiForceUpdateConfig

fun ApiForceUpdateConfig.toEntity(): ForceUpdateConfig? {
    // Each early return also smart-casts the property it checked to non-null, which the
    // constructor call below needs.
    if (content == null) return null
    if (forceUpdateVersion == null) return null
    if (content.description == null) return null
    if (content.headline == null) return null
    if (content.buttonText == null) return null
    if (content.link == null) return null

    return ForceUpdateConfig(
        newVersion = forceUpdateVersion,
        titleText = content.headline,
        contentText = content.description,
        buttonText = content.buttonText,
        buttonLink = content.link,
    )
}
