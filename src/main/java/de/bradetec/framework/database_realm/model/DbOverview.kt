/*
 * Realm-persisted record of one week's content: an optional blog article, two tip strings, and
 * lists of product categories and advice articles; every constructor parameter has a default,
 * giving the no-argument constructor Realm needs.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject

open class DbOverview(
      var week: Byte = 0,
      var blogArticle: DbArticle? = null,
      var midwifeTip: String = "",
      var mumtip: String = "",
      var productCategories: RealmList<DbProductCategory> = RealmList(),
      var adviceArticles: RealmList<DbArticle> = RealmList()
) : RealmObject()
