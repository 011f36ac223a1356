/*
 * Reads one week's overview record from the default Realm database on the IO dispatcher and
 * exposes it as a cold Flow that emits a single AppResult. loadStaticDataForWeek queries
 * DbOverview by week and passes the match to the private mapper. The mapper copies the nested
 * Realm objects into plain StaticData, Article and ProductCategory entities. The Realm instance is
 * opened inside the flow and closed on the success, no-data and mapping-failure paths.
 */
package de.bradetec.framework.database_realm

import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.localization.LocalizationData
import de.bradetec.entities.pregnancy_planer.overview.Article
import de.bradetec.entities.pregnancy_planer.overview.ProductCategory
import de.bradetec.entities.pregnancy_planer.overview.StaticData
import de.bradetec.framework.database_realm.model.DbOverview
import de.bradetec.interactor.repositories.StaticDataRepository
import io.realm.Realm
import io.realm.exceptions.RealmFileException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocalStaticDataRepository : StaticDataRepository {
    /**
     * Copies every value out of the managed Realm objects into plain entities, so the returned
     * StaticData does not reference the Realm objects after the caller closes the realm.
     */
    private fun mapDbOverviewToOverviewStaticData(
        dbOverview: DbOverview
    ): StaticData {
        // A missing blog article throws; the caller turns this into an Error result.
        val blogArticle = dbOverview.blogArticle
            ?: throw IllegalArgumentException("dbOverview.blogArticle must not be null")

        val dbArticle = Article(
            imageUrl = blogArticle.imageUrl,
            headline = blogArticle.headline,
            url = blogArticle.url
        )

        val midwifeTip = dbOverview.midwifeTip
        val mumTip = dbOverview.mumtip

        // An empty productCategories list maps to an empty list, not an error; the same holds for
        // adviceArticles.
        val dbProductCategories = dbOverview.productCategories.map {
            ProductCategory(
                imageUrl = it.imageUrl,
                name = it.name,
                shopUrl = it.url
            )
        }

        val dbAdvices = dbOverview.adviceArticles.map {
            Article(
                imageUrl = it.imageUrl,
                headline = it.headline,
                url = it.url
            )
        }

        // 4.3 Create data object
        return StaticData(
            blogArticle = dbArticle,
            midwifeTip = midwifeTip,
            mumTip = mumTip,
            productCategories = dbProductCategories,
            adviceArticles = dbAdvices
        )
    }

    override fun loadStaticDataForWeek(
        week: UByte
    ): Flow<AppResult<StaticData>> = flow {
        // Failures opening the database file and a missing blog article become an Error result;
        // any other exception propagates to the collector.
        try {
            // 1. Open the realm database
            val realm = Realm.getDefaultInstance()
            // The query compares against week.toByte(), so weeks above 127 wrap to negative bytes;
            // for example 200u becomes -56.
            val overviewStaticDataRealmObject: DbOverview? =
                realm.where(DbOverview::class.java)
                    .equalTo("week", week.toByte())
                    .findFirst()

            // findFirst returns null when no row matches the week.
            if (overviewStaticDataRealmObject == null) {
                // 3.1 Database found but no appropriate data
                emit(AppResult.Error(errorMessage = "No data for week $week found"))
            } else {
                // 4. Map to entity
                val data = try {
                    mapDbOverviewToOverviewStaticData(overviewStaticDataRealmObject)
                } catch (argExc: IllegalArgumentException) {
                    // The early return below skips the close at the end of the try block, so the
                    // realm is closed here first.
                    realm.close()
                    emit(AppResult.Error(errorMessage = argExc.toString()))
                    return@flow
                }

                // 5. Create success action for mapper
                emit(AppResult.Success(data))
            }
            // Reached after either the Success or the no-data emission.
            realm.close()
        } catch (realmExc: RealmFileException) {
            // 2. Exception while opening realm
            emit(AppResult.Error(errorMessage = realmExc.toString()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The throw happens when this method is called, before any Flow exists, so callers cannot
     * catch it by collecting.
     */
    override fun refreshLocalizations(): Flow<AppResult<LocalizationData>> {
        throw NotImplementedError("Local DB currently deactivated")
    }
}
