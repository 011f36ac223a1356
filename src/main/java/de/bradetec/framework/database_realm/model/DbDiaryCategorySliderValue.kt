/*
 * Pairs a title with an integer, the shape used for an item's min and max.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject

open class DbDiaryCategorySliderValue(
    var title   : String = "",
    var value   : Int = 0
) : RealmObject()
