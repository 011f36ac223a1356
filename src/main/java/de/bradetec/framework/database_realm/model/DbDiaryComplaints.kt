/*
 * Records complaints for one day value: a list of predefined complaint strings plus one optional
 * free-text complaint.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject

open class DbDiaryComplaints(
    var day                                : Long = 0L,
    var predefinedComplaints               : RealmList<String> = RealmList(),
    var customComplaint                    : String? = null
) : RealmObject()
