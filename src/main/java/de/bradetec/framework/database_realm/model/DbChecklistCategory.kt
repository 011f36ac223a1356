/*
 * Realm model for one checklist category, with required text fields and its list of checklist
 * items.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * Only start and end are nullable and default to null; the other fields default to empty strings
 * or an empty list.
 */
open class DbChecklistCategory(
    @Required
    var id: String = "",

    @Required
    var title: String = "",

    @Required
    var subtitle: String = "",

    @Required
    var icon: String = "",

    @Required
    var info: String = "",

    var start: String? = null,

    var end: String? = null,

    @Required
    var items: RealmList<DbChecklistItem> = RealmList(),
) : RealmObject()
