/*
 * Persists a diary category as a Realm object: title, subtitle and icon strings, start and end
 * integers, and its list of DbDiaryCategoryItem entries.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Realm gets the no-argument constructor it needs, and the class
 * stays open so Realm can subclass it.
 */
open class DbDiaryCategory(
    var id                                 : String = "",
    var title                              : String = "",
    var subtitle                           : String = "",
    var icon                               : String = "",
    var start                              : Int = 0,
    var end                                : Int = 0,
    var items                              : RealmList<DbDiaryCategoryItem> = RealmList()
) : RealmObject()
