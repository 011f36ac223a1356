package de.bradetec.framework.database_realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

/**
 * DbDiary is the root element of the diary related data within the DB
 */
open class DbDiary(
    @Required
    var complaints: RealmList<DbDiaryComplaints> = RealmList(),
    
    @Required
    var moods: RealmList<DbDiaryMoods> = RealmList(),

    @Required
    var notes: RealmList<DbDiaryNote> = RealmList(),

    @Required
    var weightCircumferences: RealmList<DbDiaryWeightCircumference> = RealmList(),

    @Required
    var categories: RealmList<DbDiaryCategory> = RealmList(),
) : RealmObject()
