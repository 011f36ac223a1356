/*
 * Realm model whose single required list holds the stored checklist categories.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

open class DbChecklist(
    @Required
    var dbChecklistCategories: RealmList<DbChecklistCategory> = RealmList(),
) : RealmObject()
