/*
 * Realm-stored user record holding baby details plus optional links to a diary and a checklist.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject
import java.util.UUID

open class DbUser(
      var id: String = UUID.randomUUID().toString(),
      var babyDateOfBirth: Long = 0,
      var babyName: String? = null,
      var babyGender: String? = null,
      var firstBaby: Boolean? = null,
      var babyBornDate: Long? = null,

      var dbDiary: DbDiary? = null,
      var dbChecklist: DbChecklist? = null
) : RealmObject()
