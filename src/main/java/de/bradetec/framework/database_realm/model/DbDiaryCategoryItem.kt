/*
 * Describes one entry of a diary category: its type, headline and value type, optional slider
 * bounds, a checkbox list, an optional add button and the stored user value.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmAny
import io.realm.RealmList
import io.realm.RealmObject

/**
 * RealmAny lets userValue hold any one of several Realm value types; each nullable link stays null
 * until set, and sortOrder defaults to zero.
 */
open class DbDiaryCategoryItem(
    var type                               : String = "",
    var headline                           : String = "",
    var valueType                          : String = "",
    var min                                : DbDiaryCategorySliderValue? = null,
    var max                                : DbDiaryCategorySliderValue? = null,
    var values                             : RealmList<DbDiaryCategoryCheckbox>? = null,
    var addButton                          : DbDiaryCategoryCheckbox? = null,
    var userValue                          : RealmAny? = null,
    var sortOrder                          : Int = 0
) : RealmObject()
