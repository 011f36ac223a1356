/*
 * Stores a title and an icon string as a Realm object.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject

open class DbDiaryCategoryCheckbox(
    var title   : String = "",
    var icon    : String = ""
) : RealmObject()
