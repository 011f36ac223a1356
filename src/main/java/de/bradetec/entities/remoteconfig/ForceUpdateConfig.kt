/*
 * Carries a forced update notice: target version, title, body text, button label and link.
 */
package de.bradetec.entities.remoteconfig

data class ForceUpdateConfig(
    val newVersion: String,
    val titleText: String,
    val contentText: String,
    val buttonText: String,
    val buttonLink: String
)
