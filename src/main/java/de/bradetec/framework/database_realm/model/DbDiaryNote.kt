/*
 * Stores a free-text note together with a Long day value.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject

open class DbDiaryNote(
    var day                                : Long = 0L,
    var note                               : String = "",
) : RealmObject()
