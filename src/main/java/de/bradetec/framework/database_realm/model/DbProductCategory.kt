/*
 * Realm-stored product category of a name, an image URL and a link URL, each defaulting to empty.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject

open class DbProductCategory(
      var imageUrl: String = "",
      var name: String = "",
      var url: String = ""
) : RealmObject()
