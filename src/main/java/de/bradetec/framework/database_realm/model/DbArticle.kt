/*
 * Realm model for an article with an image link, headline and target link, all required strings.
 */
package de.bradetec.framework.database_realm.model

import io.realm.RealmObject
import io.realm.annotations.Required

open class DbArticle(
    @Required
    var imageUrl: String = "",

    @Required
    var headline: String = "",

    @Required
    var url: String = "",
) : RealmObject()
