/*
 * Records moods for one day value: a list of predefined mood strings plus one optional free-text
 * mood.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject

open class DbDiaryMoods(
    var day                                : Long = 0L,
    var predefinedMoods                    : RealmList<String> = RealmList(),
    var customMood                         : String? = null
) : RealmObject()
