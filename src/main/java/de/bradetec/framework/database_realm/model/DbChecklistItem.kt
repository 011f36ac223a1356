/*
 * Realm model for one checklist entry; isDone defaults to false, so new items start unchecked.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject
import io.realm.annotations.Required

open class DbChecklistItem(
    @Required
    var id: String = "",

    @Required
    var title: String = "",

    @Required
    var url: String = "",

    var isDone: Boolean = false,
) : RealmObject()
