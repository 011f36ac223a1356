/*
 * Stores weight and circumference for a day value as nullable integers, so either can stay unset.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject

open class DbDiaryWeightCircumference(
    var day                                : Long = 0L,
    var weight                             : Int? = null,
    var circumference                      : Int? = null
) : RealmObject()
