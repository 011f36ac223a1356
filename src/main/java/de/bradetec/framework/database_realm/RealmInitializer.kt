/*
 * Seeds a Realm database with a fixed set of product categories and forty weekly pregnancy
 * overviews, all with German display text. The entry point is the initialDataTransaction value.
 * Inside one write transaction it first inserts the category list held by the instance, then
 * builds the forty overviews. Each overview queries the just-inserted categories by name and
 * copies the matching rows into its own list, next to a generated blog article and three advice
 * articles. The companion's name constants are the shared keys between the category list and those
 * queries, and two small helpers derive the article image and link strings from the week number
 * and article position.
 */
package de.bradetec.framework.database_realm

import android.content.Context
import de.bradetec.framework.database_realm.model.DbArticle
import de.bradetec.framework.database_realm.model.DbOverview
import de.bradetec.framework.database_realm.model.DbProductCategory
import io.realm.Realm
import io.realm.RealmList

/**
 * Holds only seed data and the transaction that writes it. Nothing here checks for rows already in
 * the database before inserting. The constructor parameter is not declared as a property, so it is
 * not kept after construction. Being internal, the class can only be created from within the same
 * module.
 */
internal class RealmInitializer(
    context: Context // context not needed for populating realm
) {

    /**
     * One entry per CATEGORY_ constant, with each constant used exactly once. Weekly overviews
     * find their categories by matching the second argument against the "name" field, so the name
     * is the link between the two halves of the data. The image URLs and link URLs play no part in
     * that lookup. If an entry is dropped, every week that queries its name silently gets one
     * category fewer; the constant comments below list the weeks affected. If two entries shared a
     * name, every week asking for it would receive both. The list is built once per
     * RealmInitializer instance, so each run of initialDataTransaction passes the same objects to
     * the first insert call. The companion constants are compile-time consts, so referencing them from
     * this instance initializer carries no initialization-order risk.
     */
    private val listOfCategories = listOf(
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px2.png",
            CATEGORY_ACCESSORIES,
            "https://www.shop.example/mode/baby-kinderaccessoires/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px16.png",
            CATEGORY_FEEDING_MILK_BOTTLES,
            "https://www.shop.example/ernaehrung/startersets/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px22.png",
            CATEGORY_BABY_PANTS,
            "https://www.shop.example/mode/baby-kindermode/hosen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px24.png",
            CATEGORY_BABY_CLOTHES,
            "https://www.shop.example/mode/baby-kindermode/?Altersgruppe%5B0%5D=Babymode+%286+-+24+Monate%29&Kindergr%C3%B6%C3%9Fe[0]=40&Kindergr%C3%B6%C3%9Fe[1]=44&Kindergr%C3%B6%C3%9Fe[2]=50&Kindergr%C3%B6%C3%9Fe[3]=50%2F56&Kindergr%C3%B6%C3%9Fe[4]=56"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px28.png",
            CATEGORY_BABY_TOPS,
            "https://www.shop.example/mode/baby-kindermode/oberteile/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px3.png",
            CATEGORY_BABY_CARE_PRODUCTS,
            "https://www.shop.example/pflegeprodukte/babypflege/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px10.png",
            CATEGORY_BABY_PHONES,
            "https://www.shop.example/kinderzimmer/babyphones/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px5.png",
            CATEGORY_BABY_CAR_SEATS,
            "https://www.shop.example/kindersitze/babyschale/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px7.png",
            CATEGORY_BABY_SLEEPING_BAGS,
            "https://www.shop.example/kinderzimmer/babyschlafsack/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px6.png",
            CATEGORY_BABY_SOCKS,
            "https://www.shop.example/mode/socken-strumpfhosen/socken/?Altersgruppe[0]=Babymode%20%286%20-%2024%20Monate%29&Altersgruppe[1]=Newborn%20%280%20-%206%20Monate%29"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px.png",
            CATEGORY_BABY_TOYS,
            "https://www.shop.example/spielzeug/babyspielzeug/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px12.png",
            CATEGORY_BABY_CARRIERS,
            "https://www.shop.example/unterwegs/babytrage/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px23.png",
            CATEGORY_BABY_BOUNCER,
            "https://www.shop.example/kinderzimmer/einzelmoebel/babywippe-babyschaukel/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px30.png",
            CATEGORY_BABY_ROOM,
            "https://www.shop.example/kinderzimmer/babyzimmer/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px11.png",
            CATEGORY_BATH_ARTICLES,
            "https://www.shop.example/pflegeprodukte/baden-waschen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px9.png",
            CATEGORY_BATH_TOWELS,
            "https://www.shop.example/pflegeprodukte/baden-waschen/badetuecher-waschlappen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px8.png",
            CATEGORY_BASE_STATIONS,
            "https://www.shop.example/kindersitze/basisstation/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px13.png",
            CATEGORY_CO_SLEEPER,
            "https://www.shop.example/kinderzimmer/einzelmoebel/betten/beistellbett/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px43.png",
            CATEGORY_BODIES,
            "https://www.shop.example/mode/baby-kindermode/baby-bodys/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px14.png",
            CATEGORY_PARENTAL_GUIDES,
            "https://www.shop.example/spielzeug/babybuecher-kinderbuecher/eltern-ratgeber/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px15.png",
            CATEGORY_NUTRITION,
            "https://www.shop.example/ernaehrung/ernaehrung-fuer-schwangere-mamas/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px17.png",
            CATEGORY_PHOTO_ALBUMS,
            "https://www.shop.example/spielzeug/babybuecher-kinderbuecher/fotoalbum/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px18.png",
            CATEGORY_PLASTER_CASTS,
            "http://www.shop.example/spielzeug/malen-basteln/gipsabdruecke/?brand[0]=Baby%20Art&brand[1]=bieco&brand[2]=Kaloo"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px19.png",
            CATEGORY_HIGH_CHAIRS,
            "https://www.shop.example/kinderzimmer/hochstuhl/hochstuehle/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px20.png",
            CATEGORY_BUGGIES,
            "https://www.shop.example/unterwegs/kinderwagen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px21.png",
            CATEGORY_BUGGY_CHAINS,
            "https://www.shop.example/spielzeug/babyspielzeug/kinderwagenkette/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px25.png",
            CATEGORY_CHILD_ROOM_DECORATION,
            "https://www.shop.example/kinderzimmer/kinderzimmer-deko/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px27.png",
            CATEGORY_SOFT_TOYS,
            "https://www.shop.example/spielzeug/babyspielzeug/kuscheltiere/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px26.png",
            CATEGORY_MILE_STONE_CARDS,
            "https://www.shop.example/search/?q=Meilenstein"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px31.png",
            CATEGORY_BREAST_PUMPS,
            "https://www.shop.example/pflegeprodukte/stillen/milchpumpe/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px29.png",
            CATEGORY_MUSLIN_DIAPERS,
            "https://www.shop.example/pflegeprodukte/wickeln/mullwindeln-mulltuecher/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px32.png",
            CATEGORY_NIGHT_LIGHTS,
            "https://www.shop.example/search/?q=Nachtlicht"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px33.png",
            CATEGORY_PREGNANCY_TESTS,
            "https://www.shop.example/pflegeprodukte/pflegeprodukte-fuer-mama/ovulations-und-schwangerschaftstest/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px34.png",
            CATEGORY_CARE_PRODUCTS_MOTHER,
            "https://www.shop.example/pflegeprodukte/pflegeprodukte-fuer-mama/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px36.png",
            CATEGORY_SWADDLE_WRAPS,
            "https://www.shop.example/pflegeprodukte/wickeln/pucktuch/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px40.png",
            CATEGORY_SOOTHERS,
            "https://www.shop.example/ernaehrung/schnuller/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px37.png",
            CATEGORY_SAFETY,
            "https://www.shop.example/kinderzimmer/sicherheit/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px39.png",
            CATEGORY_PLAY_BLANKETS,
            "https://www.shop.example/spielzeug/babyspielzeug/spieldecke/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px38.png",
            CATEGORY_MUSIC_BOXES,
            "https://www.shop.example/spielzeug/babyspielzeug/spieluhr/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px41.png",
            CATEGORY_SPORT_MATERNITY_FASHION,
            "http://www.shop.example/search/?category=f8dfdcdc4fbf1ed0f427424a97c97725&q=Sport"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px42.png",
            CATEGORY_NURSING_BRAS,
            "http://www.shop.example/mode/umstandsmode/umstandsunterwaesche/still-bh/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px44.png",
            CATEGORY_BREASTFEEDING_PILLOWS,
            "https://www.shop.example/pflegeprodukte/stillen/stillkissen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px35.png",
            CATEGORY_NURSING_ACCESSORIES,
            "https://www.shop.example/pflegeprodukte/stillen/stillzubehoer/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px45.png",
            CATEGORY_ROMPERS,
            "https://www.shop.example/mode/baby-kindermode/strampler/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px46.png",
            CATEGORY_MATERNITY_LOG_CASES,
            "https://www.shop.example/spielzeug/babybuecher-kinderbuecher/u-heft-huelle/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px47.png",
            CATEGORY_MATERNITY_BELLY_BANDS,
            "https://www.shop.example/mode/umstandsmode/bauchband/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px48.png",
            CATEGORY_MATERNITY_TROUSERS,
            "https://www.shop.example/mode/umstandsmode/umstandshosen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px49.png",
            CATEGORY_MATERNITY_JACKETS,
            "https://www.shop.example/mode/umstandsmode/umstandsjacke/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px50.png",
            CATEGORY_MATERNITY_DRESSES,
            "https://www.shop.example/mode/umstandsmode/umstandskleider/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px51.png",
            CATEGORY_MATERNITY_FASHION,
            "https://www.shop.example/mode/umstandsmode/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px52.png",
            CATEGORY_MATERNITY_SKIRTS,
            "https://www.shop.example/mode/umstandsmode/umstandsrock/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px53.png",
            CATEGORY_MATERNITY_UNDERWEAR,
            "https://www.shop.example/mode/umstandsmode/umstandsunterwaesche/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px54.png",
            CATEGORY_MATERNITY_HEATING_PADS,
            "http://www.shop.example/pflegeprodukte/gesundheitsprodukte/waermekissen-kuehlkissen/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px57.png",
            CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE,
            "https://www.shop.example/kinderzimmer/einzelmoebel/wickelmoebel/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px58.png",
            CATEGORY_DIAPER_BAGS,
            "https://www.shop.example/unterwegs/wickeltasche/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px55.png",
            CATEGORY_MATERNITY_DIAPER_BINS,
            "https://www.shop.example/pflegeprodukte/wickeln/windeleimer/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px56.png",
            CATEGORY_MATERNITY_DIAPERS_AND_WIPES,
            "https://www.shop.example/pflegeprodukte/windeln-feuchttuecher/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px4.png",
            CATEGORY_MATERNITY_WOUND_PROTECTION,
            "https://www.shop.example/pflegeprodukte/babypflege/wundschutz/"
        ),
        DbProductCategory(
            "https://assets.shop.example/media/App/de/Kategorieeinstiege_GRAF-15226_120x120px59.png",
            CATEGORY_MATERNITY_DENTAL_CARE,
            "https://www.shop.example/pflegeprodukte/gesundheitsprodukte/zahnpflege/"
        )
    )

    /**
     * Needs the realm of the open write transaction, and the categories must already be inserted
     * into it. Each week builder queries DbProductCategory by name, and a query against a realm
     * without those rows yields an empty list for that week rather than an error. Each call
     * creates fresh DbOverview and DbArticle objects, so calling it twice builds two independent
     * sets.
     */
    private fun getListOfOverviews(realm: Realm): List<DbOverview> {
        // listOf evaluates all forty builders eagerly and in order, so all forty queries run
        // before any overview is inserted. The list index is the week number minus one: index 0
        // holds week 1 and index 39 holds week 40. Adding a week means writing a
        // getDbOverviewForWeekN and listing it here, because a builder left out of this list is
        // never stored.
        return listOf(
            getDbOverviewForWeek1(realm),
            getDbOverviewForWeek2(realm),
            getDbOverviewForWeek3(realm),
            getDbOverviewForWeek4(realm),
            getDbOverviewForWeek5(realm),
            getDbOverviewForWeek6(realm),
            getDbOverviewForWeek7(realm),
            getDbOverviewForWeek8(realm),
            getDbOverviewForWeek9(realm),
            getDbOverviewForWeek10(realm),
            getDbOverviewForWeek11(realm),
            getDbOverviewForWeek12(realm),
            getDbOverviewForWeek13(realm),
            getDbOverviewForWeek14(realm),
            getDbOverviewForWeek15(realm),
            getDbOverviewForWeek16(realm),
            getDbOverviewForWeek17(realm),
            getDbOverviewForWeek18(realm),
            getDbOverviewForWeek19(realm),
            getDbOverviewForWeek20(realm),
            getDbOverviewForWeek21(realm),
            getDbOverviewForWeek22(realm),
            getDbOverviewForWeek23(realm),
            getDbOverviewForWeek24(realm),
            getDbOverviewForWeek25(realm),
            getDbOverviewForWeek26(realm),
            getDbOverviewForWeek27(realm),
            getDbOverviewForWeek28(realm),
            getDbOverviewForWeek29(realm),
            getDbOverviewForWeek30(realm),
            getDbOverviewForWeek31(realm),
            getDbOverviewForWeek32(realm),
            getDbOverviewForWeek33(realm),
            getDbOverviewForWeek34(realm),
            getDbOverviewForWeek35(realm),
            getDbOverviewForWeek36(realm),
            getDbOverviewForWeek37(realm),
            getDbOverviewForWeek38(realm),
            getDbOverviewForWeek39(realm),
            getDbOverviewForWeek40(realm)
        )
    }

    /**
     * Every week builder passes its arguments in the same order: the week number, the blog article
     * for that number, a first text, a second text, the queried categories and three advice
     * articles. Week 1 passes 1 both as the number and to getBlogArticle, and its advice images
     * come out as SSW1_Ratgeber1 to SSW1_Ratgeber3. These numbers have to agree by hand, because
     * nothing ties them together.
     */
    private fun getDbOverviewForWeek1(realm: Realm) =
        DbOverview(
            1,
            getBlogArticle(1),
            "Lerne deinen Zyklus gut kennen. Gerade für Frauen, die lange mit der Antibaby-Pille verhütet haben, ist es spannend zu sehen wie der eigene Körper so tickt. Nur wer genau weiß, wann sein Eisprung ist, kennt natürlich auch die fruchtbaren Tage. Am besten führst du ein Zyklus-Tagebuch. Auch die Beobachtung deiner Körpertemperatur spielt hier eine große Rolle. Direkt nach dem Eisprung steigt diese um etwa 0,5 Grad an. Greta, Hebamme bei shop.example",
            "Um mir Kosten zu sparen, hab ich mir beim Versuch schwanger zu werden, zunächst ein Multipack mit billigeren Schwangerschaftstests gekauft. Erst als dort das Ergebnis positiv ausfiel, hab ich das Ergebnis mit einem besseren Schwangerschaftstest aus der Drogerie überprüft. Tanja, Mama von Ole, 5 Monate",
            RealmList<DbProductCategory>().apply {
                // RealmList() starts empty and unmanaged, and addAll copies into it the rows from
                // the RealmResults that findAll returns. The five equalTo clauses joined by or()
                // match any category whose name equals one of the five constants exactly, so with
                // one list entry per name this yields five rows. findAll applies no sort, so the
                // clause order does not set the order of the resulting categories. A name repeated
                // among the clauses would still match its row only once.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_MUSIC_BOXES)
                        .or().equalTo("name", CATEGORY_MATERNITY_LOG_CASES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(1, 1),
                    "Wir wünschen uns ein Baby",
                    "https://www.shop.example/ratgeber/schwangerschaft/kinderwunsch/wir-wuenschen-uns-ein-baby/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(1, 2),
                    "Kinderwunsch: Mithilfe von Ovulationstest",
                    "https://www.shop.example/ratgeber/schwangerschaft/kinderwunsch/ovulationstest/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(1, 3),
                    "Uterus bicornis: Schwanger trotz Uterusfehlbildung?",
                    "https://www.shop.example/ratgeber/schwangerschaft/kinderwunsch/uterus-bicornis-schwanger-trotz-uterusfehlbildung/"
                )
            )
        )

    /**
     * Week 2 shares its second text word for word with week 1. The two texts are separate
     * literals, so editing one leaves the other unchanged. Its second advice article has the same
     * link as week 11's first, but the image names differ, SSW2_Ratgeber2 here against
     * SSW11_Ratgeber1 there, because getImageUrlForAdviceArticle uses both week and position.
     */
    private fun getDbOverviewForWeek2(realm: Realm) =
        DbOverview(
            2,
            getBlogArticle(2),
            "Das Wichtigste in der Phase des Kinderwunsches ist Geduld und Ruhe. Gerade bei Frauen, die lange Zeit hormonell verhütet haben, kann es länger dauern, bis sich der Zyklus wieder normalisiert hat und eine Schwangerschaft möglich ist. Greta, Hebamme bei shop.example",
            "Um mir Kosten zu sparen, hab ich mir beim Versuch schwanger zu werden, zunächst ein Multipack mit billigeren Schwangerschaftstests gekauft. Erst als dort das Ergebnis positiv ausfiel, hab ich das Ergebnis mit einem besseren Schwangerschaftstest aus der Drogerie überprüft. Tanja, Mama von Ole, 5 Monate",
            RealmList<DbProductCategory>().apply {
                // Differs from the odd weeks 1, 3 and 5 in two clauses only: socks and parental
                // guides replace music boxes and log cases, while pregnancy tests, nutrition and
                // mother care products stay. The same set recurs in weeks 4 and 6, so weeks 1 to 6
                // alternate between exactly two category sets.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_BABY_SOCKS)
                        .or().equalTo("name", CATEGORY_PARENTAL_GUIDES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(2, 1),
                    "Vorbereitung auf die Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/kinderwunsch/schwanger-und-nun-tipps-zur-vorbereitung-auf-die-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(2, 2),
                    "Fetales Alkoholsyndrom",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/fetales-alkoholsyndrom/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(2, 3),
                    "Ausfluss in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/ausfluss-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 3 uses week 1's category query unchanged and shares its second text with week 4. Its
     * three advice images resolve to SSW3_Ratgeber1, SSW3_Ratgeber2 and SSW3_Ratgeber3, each
     * matching the position of its article in the RealmList.
     */
    private fun getDbOverviewForWeek3(realm: Realm) =
        DbOverview(
            3,
            getBlogArticle(3),
            "Folsäure ist essenziell für die Zellteilung und das Wachstum der Zellen in der Schwangerschaft. Daher empfehle ich dir diese bereits bei Kinderwunsch, als Nahrungsergänzungsmittel, zu dir zu nehmen. Es gibt spezielle Präparate bei Kinderwunsch auf dem Markt. Greta, Hebamme bei shop.example",
            "Lass dich nicht durch die Gesellschaft verrückt machen. Jeder geht anders mit einer Schwangerschaft um. Höre einfach auf deine Bedürfnisse und dein Bauchgefühl, dann wirst du den besten Weg für dich finden. Melanie, Mama von Mila, 8 Monate",
            RealmList<DbProductCategory>().apply {
                // Same clause list as weeks 1 and 5, so the three overviews end up holding the
                // same five category rows. A change meant for only one of them has to be made in
                // that builder alone, because each builder writes out its own query.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_MUSIC_BOXES)
                        .or().equalTo("name", CATEGORY_MATERNITY_LOG_CASES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(3, 1),
                    "Häufige Übelkeit oder veränderte Essgewohnheiten?",
                    "https://www.shop.example/ratgeber/schwangerschaft/kinderwunsch/haeufige-uebelkeit-oder-veraenderte-essgewohnheiten-so-erkennen-sie-ob-sie-schwanger-sind/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(3, 2),
                    "Euer Babybauch: So wächst er in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/euer-babybauch-so-waechst-er-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(3, 3),
                    "Mozzarella in der Schwangerschaft?",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/ist-mozzarella-in-der-schwangerschaft-erlaubt/"
                )
            )
        )

    /**
     * Week 4's blog article comes from getBlogArticle(4), which gives the title 4.
     * Schwangerschaftswoche and an image named Heute_SSW4.jpg. Its second text is the same content
     * as week 3's, written again as its own literal.
     */
    private fun getDbOverviewForWeek4(realm: Realm) =
        DbOverview(
            4,
            getBlogArticle(4),
            "Versuche auch deinen Alltag so gesund wie möglich zu gestalten. Wenn du rauchst oder regelmäßig Alkohol genießt, wird empfohlen dies schon in der Kinderwunschphase zu reduzieren bzw ganz darauf zu verzichten. Auch bei deinem Partner kann dies sinnvoll sein. Zudem ist eine gesunde und ausgewogene Ernährung jetzt ganz wichtig. Greta, Hebamme bei shop.example",
            "Lass dich nicht durch die Gesellschaft verrückt machen. Jeder geht anders mit einer Schwangerschaft um. Höre einfach auf deine Bedürfnisse und dein Bauchgefühl, dann wirst du den besten Weg für dich finden. Melanie, Mama von Mila, 8 Monate",
            RealmList<DbProductCategory>().apply {
                // Same five names as weeks 2 and 6. Because or() only joins equality tests, a
                // category missing from the seed list simply drops out of the result, and the week
                // is left with fewer than five entries without any error.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_BABY_SOCKS)
                        .or().equalTo("name", CATEGORY_PARENTAL_GUIDES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(4, 1),
                    "Übelkeit in der Frühschwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/uebelkeit-in-der-fruehschwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(4, 2),
                    "Diese 5 Dinge sind in der Schwangerschaft verboten!",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/diese-5-dinge-sind-in-der-schwangerschaft-verboten/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(4, 3),
                    "Toxoplasmose",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/toxoplasmose-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 5's first text carries a different midwife's attribution than weeks 1 to 4. The
     * attribution is part of the text literal and not a separate argument, so it is stored exactly
     * as written.
     */
    private fun getDbOverviewForWeek5(realm: Realm) =
        DbOverview(
            5,
            getBlogArticle(5),
            "Bestimmt hast du schon gehört, dass Folsäure spätestens zu Beginn der Schwangerschaft enorm wichtig für die Entwicklung deines Kindes ist. Von daher solltest du, wenn du es nicht ohnehin schon machst, unbedingt Folsäure einnehmen. Ilka, Hebamme bei shop.example",
            "In den ersten Wochen wird man sich des großen Wunders, welches diese Zeit ausmacht, gar nicht bewusst. Deshalb rate dir, jeden Tag zu genießen, denn diese Zeit ist mit die schönste des Mutterseins. Ulrike, Mama von Jakob, 11 Monate",
            RealmList<DbProductCategory>().apply {
                // Last of the three weeks that use the week 1 set. Nutrition, which is also
                // queried here, is not queried again until week 40.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_MUSIC_BOXES)
                        .or().equalTo("name", CATEGORY_MATERNITY_LOG_CASES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(5, 1),
                    "Schwangerschaftsvorsorge - alles auf einen Blick",
                    "https://www.shop.example/ratgeber/schwangerschaft/vorsorgeuntersuchungen/schwangerenvorsorge/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(5, 2),
                    "Ernährung in der Schwangerschaft: Der richtige Nährstoffbedarf für Mutter und Baby",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/ernaehrung-schwangerschaft-stillzeit/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(5, 3),
                    "Corona in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/corona-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 6 closes the span in which every week queries pregnancy tests. Its advice images are
     * SSW6_Ratgeber1 to SSW6_Ratgeber3, and its blog article title is 6. Schwangerschaftswoche.
     */
    private fun getDbOverviewForWeek6(realm: Realm) =
        DbOverview(
            6,
            getBlogArticle(6),
            "In deinem Körper arbeiten die Hormone Östrogen, Progesteron und auch das Prolaktin auf Hochtouren. Dies merkst du bestimmt an deiner Brust und ihrer Empfindlichkeit. Um Abhilfe zu schaffen, kannst du die Brust mit einem Schwangerschaftsöl eincremen. Wenn die Brustwarzen jucken und spannen, hilft hier eine gute Brustwarzensalbe (z.B. Purelan oder Lanolin). Ilka, Hebamme bei shop.example",
            "Ist dir auch ständig übel? Dann habe ich einen guten Tipp für dich: Mir hat es nämlich sehr geholfen, mehrere kleine Portionen über den Tag verteilt zu essen. Fettes und Scharfes habe ich zudem strikt gemieden. So war die Übelkeit gut zu ertragen. Ab der 12. SSW war das bei mir dann aber ohnehin kein Problem mehr. Martina, Mama von Johanna, 8 Monate",
            RealmList<DbProductCategory>().apply {
                // Third use of the week 2 set. The result rows are the categories inserted earlier
                // in the same transaction. Realm queries inside a write transaction see those
                // uncommitted rows, which is why the two inserts can share one transaction.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_PREGNANCY_TESTS)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_BABY_SOCKS)
                        .or().equalTo("name", CATEGORY_PARENTAL_GUIDES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(6, 1),
                    "Ernährungstipps",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/ernaehrung-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(6, 2),
                    "Risikoschwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/risikoschwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(6, 3),
                    "Eileiterschwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/eileiterschwangerschaft/"
                )
            )
        )

    /**
     * The first text is assembled from seven literals joined with +. Each bullet begins after a
     * newline with a space and a dash, and the attribution follows the last bullet on its own
     * line, so the stored string contains six line breaks.
     */
    private fun getDbOverviewForWeek7(realm: Realm) =
        DbOverview(
            7,
            getBlogArticle(7),
            "Schwindel kommt im Verlauf deiner Schwangerschaft sehr häufig vor. Gerade in SSW 7 können dir diese Tipps bei Schwäche und Schwindel helfen: \n" +
                    " - Nimm regelmäßig Wechselduschen (warm/kalt), sie regen den Kreislauf an\n" +
                    " - Trinke immer ausreichend Flüssigkeit\n" +
                    " - Habe immer einen kleinen Snack in der Tasche\n" +
                    " - Iss mehrere kleine Mahlzeiten über den Tag verteilt, dies hält deinen Blutzuckerspiegel auf einem Level\n" +
                    " - Höre bitte auf dein Bauchgefühl und lege öfter mal die Beine hoch oder halte kurze Schlafpausen\n" +
                    " Ilka, Hebamme bei shop.example",
            "Als mir meine Frauenärztin meinen Mutterpass überreicht hat, war ich von meinen Emotionen so richtig überwältigt. Ich kann jedem nur empfehlen, diesen Moment zu genießen. Ich habe ihn abends mit meinem Mann gefeiert – natürlich mit alkoholfreiem Sekt. Nele, Mama von Noah, 5 Monate",
            RealmList<DbProductCategory>().apply {
                // First week with none of the names used in weeks 1 to 6. Of its five names, baby
                // clothes is the most widely shared, queried in eight weeks, and soft toys,
                // decoration and muslin diapers also recur in later weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_MATERNITY_UNDERWEAR)
                        .or().equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_MUSLIN_DIAPERS)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(7, 1),
                    "Mutterpass",
                    "https://www.shop.example/ratgeber/schwangerschaft/vorsorgeuntersuchungen/der-mutterpass/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(7, 2),
                    "Gewichtszunahme in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/gewichtszunahme-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(7, 3),
                    "Bauchhöhlenschwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/bauchhoehlenschwangerschaft/"
                )
            )
        )

    /**
     * Week 8's third advice article shares its link with the third article of weeks 17 and 28.
     * Each of the three is a separate DbArticle with its own image name: SSW8_Ratgeber3,
     * SSW17_Ratgeber3 and SSW28_Ratgeber3.
     */
    private fun getDbOverviewForWeek8(realm: Realm) =
        DbOverview(
            8,
            getBlogArticle(8),
            "Wenn du dir eine Beleghebamme wünschst oder in einem Geburtshaus entbinden möchtest, solltest du schon jetzt Kontakt zu einer Hebamme aufnehmen. Leider gibt es nur noch wenige Kolleginnen, die diese Form der Betreuung noch anbieten und dementsprechend viel zu viele Anfragen. Umso wichtiger ist es, frühzeitig mit der Hebammen-Suche zu beginnen. Ilka, Hebamme bei shop.example",
            "Wenn du in dieser Zeit schon etwas im Bauch spürst, mach dich nicht verrückt! Ich habe meinen Körper erst mit der Schwangerschaft so richtig kennengelernt. Es hat lange gedauert bis ich das Rumoren und Ziehen im Bauch als das erkannt habe, was es ist: etwas Wunderschönes! Claudia, Mama von Amelie, 6 Monate",
            RealmList<DbProductCategory>().apply {
                // Brings in breastfeeding pillows for the first of four weeks (8, 12, 29, 37) and
                // photo albums for the first of three (8, 23, 38). Baby clothes is carried over
                // from week 7.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BREASTFEEDING_PILLOWS)
                        .or().equalTo("name", CATEGORY_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_PHOTO_ALBUMS)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(8, 1),
                    "Hebammenhilfe",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/hebammenhilfe/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(8, 2),
                    "Beschäftigungsverbot in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/familie/recht-finanzen/beschaeftigungsverbot-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(8, 3),
                    "Sex in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sex-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 9's advice images are SSW9_Ratgeber1 to SSW9_Ratgeber3. Its three advice links, on
     * cycling, self-paid services and sport, are used by no other week.
     */
    private fun getDbOverviewForWeek9(realm: Realm) =
        DbOverview(
            9,
            getBlogArticle(9),
            "Ich rate den Eltern immer, bei der Kommunikation des Geburtstermins, ein wenig zu schummeln oder einfach vage Aussagen zu treffen. So nehmt ihr euch den Druck, da es immer wieder Freunde oder auch Familienmitglieder geben wird, die sich ab dem errechneten Termin ständig melden. Dadurch entsteht für euch nur unnötiger Stress. ‚Mein Kind kommt im Monat Oktober‘ reicht doch für Außenstehende absolut aus. Ilka, Hebamme bei shop",
            "Auf meine erste Vorsorgeuntersuchung war ich extrem gespannt. Was passiert? Was wird untersucht? Kann ich mein Baby schon via Ultraschall sehen? Letztendlich lief alles anders, als ich es mir vorgestellt hatte. Deshalb kann ich nur sagen: Das Wichtigste ist, dass du einen Arzt hast, dem du 100 prozentig vertraust und der dir das Gefühl gibt, zu wissen, wie es dir geht. Iris, Mama von Charlotte 3 Monate",
            RealmList<DbProductCategory>().apply {
                // Three of its five names, decoration, soft toys and baby clothes, also appear in
                // week 7. Music boxes links it back to the odd weeks 1, 3 and 5 and forward to
                // weeks 21 and 36.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_MUSIC_BOXES)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(9, 1),
                    "Fahrradfahren in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/fahrradfahren-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(9, 2),
                    "Selbstzahlerleistungen in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/vorsorgeuntersuchungen/selbstzahlerleistungen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(9, 3),
                    "Sport in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sport-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 10's second advice article, on headaches, reappears as week 32's third with the same
     * link. The image names differ, SSW10_Ratgeber2 against SSW32_Ratgeber3.
     */
    private fun getDbOverviewForWeek10(realm: Realm) =
        DbOverview(
            10,
            getBlogArticle(10),
            "Langsam wird es Zeit einkaufen zu gehen. Bequeme Umstandshosen erleichtern das Sitzen enorm! Auch beim BH solltest du, für größtmöglichen Komfort, auf den optimalen Sitz achten. Ilka, Hebamme bei shop.example",
            "Was mich während meiner Schwangerschaft so richtig verrückt gemacht hat, waren meine glanzlosen Haare. Nach unzähligen Shampoo- und Haarkurwechseln habe ich dann den Tipp einer Bekannten befolgt und eine Olivenöl-Kur gemacht. Mittlerweile variiere ich und mische Zitrone oder Honig unter – für noch mehr Glanz, Vitamine & Mineralstoffe. Meine Haare können sich seitdem wieder sehen lassen. Jule, Mama von Bastian, 5 Monate",
            RealmList<DbProductCategory>().apply {
                // Last week to query parental guides and maternity underwear. It is the last but
                // one for socks, which week 30 queries once more.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_MATERNITY_UNDERWEAR)
                        .or().equalTo("name", CATEGORY_BABY_SOCKS)
                        .or().equalTo("name", CATEGORY_PARENTAL_GUIDES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(10, 1),
                    "Fieber in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/fieber-in-der-schwangerschaft-eine-gefahr-fuers-baby/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(10, 2),
                    "Kopfschmerzen",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/kopfschmerzen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(10, 3),
                    "Erkältung",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/erkaeltung-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 11's first advice article repeats the link of week 2's second article. It is a separate
     * object built here, not a reference to week 2's, and its image is SSW11_Ratgeber1.
     */
    private fun getDbOverviewForWeek11(realm: Realm) =
        DbOverview(
            11,
            getBlogArticle(11),
            "Du solltest jetzt ein besonderes Augenmerk auf deine Zahnhygiene richten, da es durch die bessere Durchblutung öfter zu Zahnfleischbluten und Entzündungen des Zahnfleisches kommen kann. Ilka, Hebamme bei shop.example",
            "Dass ich Bauchschläfer bin, war während meiner Schwangerschaft ein echtes Problem. Irgendwann kam dann der Zeitpunkt, an dem ich nicht mehr wusste, wie ich mich hinlegen soll. Eine Freundin hat mir damals empfohlen, das Stillkissen zu nutzen, an das ich mich seitdem Nacht für Nacht kuschle und das mich endlich wieder durchschlafen ließ. Svenja, Mama von Frida, 24 Monate",
            RealmList<DbProductCategory>().apply {
                // The only week that queries dental care, so that list entry exists for this week
                // alone. Bath towels, maternity trousers, log cases and soft toys each recur in
                // other weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BATH_TOWELS)
                        .or().equalTo("name", CATEGORY_MATERNITY_TROUSERS)
                        .or().equalTo("name", CATEGORY_MATERNITY_LOG_CASES)
                        .or().equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_MATERNITY_DENTAL_CARE)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(11, 1),
                    "Fetales Alkoholsyndrom",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/fetales-alkoholsyndrom/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(11, 2),
                    "Tipps gegen Heißhungerattacken",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/heisshungerattacke-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(11, 3),
                    "Kaffee in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/kaffee-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 12's advice images are SSW12_Ratgeber1 to SSW12_Ratgeber3. getImageUrlForAdviceArticle
     * concatenates the numbers without padding, so two-digit weeks simply give longer names than
     * week 1's SSW1_Ratgeber1.
     */
    private fun getDbOverviewForWeek12(realm: Realm) =
        DbOverview(
            12,
            getBlogArticle(12),
            "Dein Nährstoffbedarf steigt zunehmend und damit auch der Appetit. Achte auf gesundes und ausgewogenes Essen und halte dich am besten an den Grundsatz: Doppelt so gut, statt doppelt so viel! Ilka, Hebamme bei shop.example",
            "Ich esse liebend gerne ein richtig schönes Rinderfilet – medium rare. Damit war natürlich erst einmal Schluss. Anfangs hat der aufgezwungene Verzicht noch gestört, aber mit der Zeit war ich richtig erfinderisch, was die Integration anderer Fleischsorten anging. Mein Lieblingsgericht während meiner Schwangerschaft: Hühnerpfanne mit frischem Gemüse. Doris, Mama von Ronja, 9 Monate",
            RealmList<DbProductCategory>().apply {
                // Brings in rompers for the first of three weeks (12, 19, 29) and maternity
                // dresses, which only week 28 queries again. Mother care products returns here
                // after weeks 1 to 6.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BREASTFEEDING_PILLOWS)
                        .or().equalTo("name", CATEGORY_MATERNITY_DRESSES)
                        .or().equalTo("name", CATEGORY_MUSLIN_DIAPERS)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .or().equalTo("name", CATEGORY_ROMPERS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(12, 1),
                    "Zahnhygiene",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/zahnhygiene-waehrend-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(12, 2),
                    "Ideen zur Verkündung",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwangerschaft-verkuenden/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(12, 3),
                    "Schwanger und vegan",
                    "https://www.shop.example/ratgeber/schwangerschaft/ernaehrung-in-der-schwangerschaft/schwangerschaft-vegan/"
                )
            )
        )

    /**
     * Week 13's first advice article, the nutrition infographic, is repeated as week 17's second,
     * and its second, on travel, as week 23's second. Each repeat is built on its own with that
     * week's image name.
     */
    private fun getDbOverviewForWeek13(realm: Realm) =
        DbOverview(
            13,
            getBlogArticle(13),
            "Du hast jetzt deutlich mehr Energie, da sich die Hormone in deinem Körper langsam eingespielt haben. Tu dir etwas Gutes! Es spricht nichts gegen sportliche Aktivitäten, besonders das Schwimmen ist super in der Schwangerschaft. Gönne dir viel Zeit an der frischen Luft. Ilka, Hebamme bei shop.example",
            "Darüber, wie wir unserer Familie sagen, dass wir Zuwachs bekommen, haben wir viel nachgedacht. Bei einem Familienessen mit Mama, Papa, Onkel & Tanten hat mein Mann dann ein Foto geschossen und statt Cheese, Caro ist schwanger gerufen. Die Reaktionen waren unbezahlbar und sind jetzt jederzeit wieder abrufbar – denn natürlich wurde nicht fotografiert, sondern gefilmt. Carola, Mama von Jannis, 4 Monate",
            RealmList<DbProductCategory>().apply {
                // First of three weeks (13, 16, 22) that pair buggies with buggy chains. Buggies
                // on its own is queried in seven weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_BUGGY_CHAINS)
                        .or().equalTo("name", CATEGORY_MATERNITY_JACKETS)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_BABY_ROOM)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(13, 1),
                    "Infografik: Ernährung",
                    "https://www.shop.example/ratgeber/infografiken/infografik-ernaehrung-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(13, 2),
                    "Reisen",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/reisen-waehrend-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(13, 3),
                    "Ratgeber Umstandsmode",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schick-mit-babybauch/"
                )
            )
        )

    /**
     * From week 14 on, the first text ends without the midwife attribution that weeks 1 to 13
     * carry. The strings are stored as written, so this is a difference in content only.
     */
    private fun getDbOverviewForWeek14(realm: Realm) =
        DbOverview(
            14,
            getBlogArticle(14),
            "Dein Babybauch wird so langsam für jeden sichtbar und er möchte immer weiter wachsen. Damit sich die Haut gut dehnen kann, solltest du deinen Bauch und deine Brust regelmäßig eincremen. So kannst du Dehnungsstreifen entgegenwirken!",
            "In meiner Schwangerschaft habe ich mich enorm verändert: sowohl mental, als auch körperlich. Begleiterscheinungen wie unreine Haut, Dehnungsstreifen an Bauch, Brust und Po waren natürlich unerfreulich. Für mich überwogen aber nur die positiven Veränderungen, denn so glücklich und im Reinen mit mir und meinem Körper, wie in dieser Zeit, war ich vorher nie. Wiebke, Mama von Nele, 15 Monate",
            RealmList<DbProductCategory>().apply {
                // The only week besides week 22 that queries sport maternity fashion, and the
                // first of three (14, 18, 32) that query bath articles. Bath towels joins bath
                // articles here and again in week 32.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_SPORT_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_BODIES)
                        .or().equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_BATH_ARTICLES)
                        .or().equalTo("name", CATEGORY_BATH_TOWELS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(14, 1),
                    "Schwer heben",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwer-heben-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(14, 2),
                    "7 Schwangerschaftsmythen im Check",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwangerschaftsmythen/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(14, 3),
                    "Wadenkrämpfe in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/wadenkraempfe-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 15's second advice article, on bleeding, has the same link as week 25's third. The two
     * DbArticle objects differ only in their image names, SSW15_Ratgeber2 against SSW25_Ratgeber3.
     */
    private fun getDbOverviewForWeek15(realm: Realm) =
        DbOverview(
            15,
            getBlogArticle(15),
            "Hast du deinen Bauch schon einmal mit Kümmelöl im Uhrzeigersinn massiert? Das hilft vielen Frauen gegen die Verstopfungen. Eine ballaststoffreiche Ernährung und genügend Flüssigkeit sind in deiner Schwangerschaft besonders wichtig!",
            "Gesunde Ernährung - ein Fluch? Ich muss sagen: Mir hat’s richtig Spaß gemacht! Ich habe mir von Anfang an vor Augen gehalten, für wen ich das alles mache und daher war das alles gar kein Problem. Außerdem ist gesunde Ernährung nicht gleich fade oder geschmackslos. Es gibt wunderbare Kochbücher über Ernährung in der Schwangerschaft, die ich nur empfehlen kann. Heike, Mama von Ute, 13 Monate",
            RealmList<DbProductCategory>().apply {
                // Holds the only query for heating pads, so dropping that list entry leaves this
                // week with four categories. Changing furniture, play blankets, skirts and
                // sleeping bags all recur in later weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE)
                        .or().equalTo("name", CATEGORY_PLAY_BLANKETS)
                        .or().equalTo("name", CATEGORY_MATERNITY_SKIRTS)
                        .or().equalTo("name", CATEGORY_BABY_SLEEPING_BAGS)
                        .or().equalTo("name", CATEGORY_MATERNITY_HEATING_PADS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(15, 1),
                    "Intimpflege",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/intimpflege-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(15, 2),
                    "Wie gefährlich sind Blutungen in der Schwangerschaft?",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/blutungen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(15, 3),
                    "Nasenbluten in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/nasenbluten-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * All of week 16's advice articles come back later: the first as week 26's third, the second
     * as week 23's first and the third as week 29's third. Each is rebuilt there with that week's
     * image name.
     */
    private fun getDbOverviewForWeek16(realm: Realm) =
        DbOverview(
            16,
            getBlogArticle(16),
            "Das Dehnen der Mutterbänder merkst du wahrscheinlich durch das Ziehen in den Leisten und dem Unterbauch. Mein Tipp mit Schüßler Salz: die heiße Sieben. Löse 10 Tabletten der Nr. 7 und 5 Tabletten der Nr.2 in heißem Wasser auf (eine halbe Tasse Wasser reicht aus). Dieses solltest du noch im heißen oder gut warmen Zustand innerhalb von 15 Minuten schluckweise trinken. Da das Ziehen besonders in Ruhephasen gehäuft auftritt, kann man diese Mischung besonders gut am Abend trinken.",
            "Das erste Bauch-Grummeln, wie ich es immer nenne, war für mich DER Schwangerschafts-Moment schlechthin. Mein Mann und ich lagen abends auf der Couch, als ich die erste zaghafte Bewegung im Unterbauch gespürt habe. Ich bin etwas ausgeflippt und habe meine und die Hand meines Mannes immer wieder behutsam auf meinen Bauch gelegt. Das pure Glück! Birgit, Mama von Arne, 9 Monate",
            RealmList<DbProductCategory>().apply {
                // Shares buggies, buggy chains and baby toys with week 13, and buggies, buggy
                // chains and diaper bags with week 22. Baby pants appear here and in week 28 only.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_BUGGY_CHAINS)
                        .or().equalTo("name", CATEGORY_DIAPER_BAGS)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_BABY_PANTS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(16, 1),
                    "Linea nigra: Die dunkle Linie auf dem Babybauch",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/linea-nigra/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(16, 2),
                    "Haare färben in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/haare-faerben-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(16, 3),
                    "Elterngeld – Die wichtigsten Infos im Überblick",
                    "https://www.shop.example/ratgeber/familie/recht-finanzen/elterngeld/"
                )
            )
        )

    /**
     * Week 17 reuses two advice links: the nutrition infographic from week 13 and the third
     * article of weeks 8 and 28. Only its first article, on symphysis loosening, is unique to this
     * week.
     */
    private fun getDbOverviewForWeek17(realm: Realm) =
        DbOverview(
            17,
            getBlogArticle(17),
            "Du möchtest nicht immer nur Wasser trinken? Dann rate ich dir zu ungesüßten Tees, um deinen Flüssigkeitsbedarf zu decken. Säfte und Limonaden solltest du nur in Maßen zu dir nehmen.",
            "Ich mache leidenschaftlich gerne Sport. Als ich schwanger wurde, war ich zunächst etwas vorsichtiger, weil ich nicht wusste, ob mein Baby das so gut haben kann. Jetzt jogge ich mittlerweile wieder regelmäßig und gehe zu Aerobic-Kursen. Ich merke richtig, wie gut mir das tut. Mein Trainer und mein Arzt unterstützen mich mit Tipps, welche Übungen ich vermeiden sollte und welche mein Baby einfach nur gerne mag. Kerstin, Mutter von P. (Name & Geschlecht werden noch nicht verraten)",
            RealmList<DbProductCategory>().apply {
                // The only query for baby tops. Co-sleepers is also asked for in weeks 21 and 26,
                // and play blankets in weeks 15 and 26.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_ROOM)
                        .or().equalTo("name", CATEGORY_PLAY_BLANKETS)
                        .or().equalTo("name", CATEGORY_CO_SLEEPER)
                        .or().equalTo("name", CATEGORY_BABY_TOPS)
                        .or().equalTo("name", CATEGORY_BABY_PHONES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(17, 1),
                    "Symphysenlockerung in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/symphysenlockerung-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(17, 2),
                    "Infografik: Ernährung",
                    "https://www.shop.example/ratgeber/infografiken/infografik-ernaehrung-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(17, 3),
                    "Sex in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sex-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 18's first advice article shares its link with week 25's second. Its blog article comes
     * from getBlogArticle(18), whose title is 18. Schwangerschaftswoche.
     */
    private fun getDbOverviewForWeek18(realm: Realm) =
        DbOverview(
            18,
            getBlogArticle(18),
            "Habt ihr euch schon Gedanken gemacht, ob ihr das Geschlecht eures Babys im Vorfeld wissen möchtet? Beides hat seine schönen Seiten. Egal, ob ihr euch für Gewissheit oder Überraschung entscheidet, teilt es eurer Frauenärztin vor der Ultraschalluntersuchung mit, damit sie euch nichts sagt, was ihr nicht wissen wollt.",
            "Ab dem 2. Drittel meiner Schwangerschaft spürte ich das fiese Stechen zum ersten Mal: Sodbrennen. Ich bekam es zum Glück schnell in den Griff: Ich habe viele kleine – statt drei üppige – Mahlzeiten am Tag zu mir genommen, um der Überproduktion der Magensäure entgegenzuwirken. Mein Arzt gab mir den guten Tipp, zwischendurch einfach mal ein paar Mandeln langsam zu zerkauen. Beides hat toll geholfen! Susanne, Mama von Hauke, 2 Monate",
            RealmList<DbProductCategory>().apply {
                // First of four weeks (18, 21, 30, 35) that query baby carriers, and of four (18,
                // 21, 25, 34) that query base stations.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_CARRIERS)
                        .or().equalTo("name", CATEGORY_BASE_STATIONS)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .or().equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_BATH_ARTICLES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(18, 1),
                    "Namensfindung",
                    "https://www.shop.example/ratgeber/baby/vornamen/die-beliebtesten-babynamen-2020/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(18, 2),
                    "5 Fakten über die Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/5-fakten-ueber-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(18, 3),
                    "Geschlechterklischees",
                    "https://www.shop.example/ratgeber/familie/kindererziehung/geschlechterklischees/"
                )
            )
        )

    /**
     * Week 19's third advice article, on birth preparation courses, returns as week 22's second
     * with the same link and a different image name, SSW22_Ratgeber2 instead of SSW19_Ratgeber3.
     */
    private fun getDbOverviewForWeek19(realm: Realm) =
        DbOverview(
            19,
            getBlogArticle(19),
            "Schwangere werden in dieser Woche ganz häufig von Albträumen oder negativen Gedanken geplagt. Mach dir keine Sorgen: durch den Hormonwechsel ist das völlig normal. Es bedeutet nicht, dass du dich nicht freust oder dass etwas Negatives ansteht. So verarbeitet dein Körper die veränderte Lebenssituation.",
            "Mach dich wegen deines steigenden Gewichts bloß nicht verrückt. Da ich anfangs schon ein paar Kilos mehr auf den Rippen hatte, lief die Gewichtszunahme bei mir eher etwas langsamer, während meine Freundin, die zu Beginn der Schwangerschaft nur 50kg wog, jeden Monat rund 2kg zunahm. Das Urteil der Ärztin bei uns beiden: Alles völlig normal! Dagmar, Mutter von Merle, 18 Monate",
            RealmList<DbProductCategory>().apply {
                // Changing furniture, diaper bins and muslin diapers recur together in week 24.
                // Diaper bins is queried by these two weeks only.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPER_BINS)
                        .or().equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_MUSLIN_DIAPERS)
                        .or().equalTo("name", CATEGORY_ROMPERS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(19, 1),
                    "Kindsbewegung in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/kindsbewegung-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(19, 2),
                    "10 Schwangerschaftsbeschwerden, die wirklich jede Schwangere kennt",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwangerschaftsbeschwerden/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(19, 3),
                    "Geburtsvorbereitungskurse",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/geburtsvorbereitung-kursangebote-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * All three of week 20's advice articles link to pages that no other week uses. Their images
     * are SSW20_Ratgeber1 to SSW20_Ratgeber3.
     */
    private fun getDbOverviewForWeek20(realm: Realm) =
        DbOverview(
            20,
            getBlogArticle(20),
            "Dein Babybauch ist jetzt nicht mehr zu übersehen. Allerdings ist jeder Babybauch unterschiedlich, manche wachsen sogar über Nacht. Wenn der Bauch einer Freundin in der gleichen Woche größer oder kleiner ist, hat das nichts zu bedeuten. Die Größe des Bauches sagt nichts über die Größe des Bauchbewohners aus.",
            "Was ich jeder werdenden Mama empfehlen kann, ist eine Fotostrecke, mit der du festhältst, wie groß dein Bauch in welchem Monat war – später wirst du es einfach wundervoll finden. Ich habe mit den Fotos ein schönes Album angefangen und gebe seitdem – auch nach der Entbindung – jeden Monat ein Foto meiner Tochter hinzu. Judith, Mama von Thea, 16 Monate",
            RealmList<DbProductCategory>().apply {
                // First of two weeks (20, 32) that query swaddle wraps. Bodies appears in three
                // weeks, 14, 20 and 27, and sleeping bags in four.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_BABY_ROOM)
                        .or().equalTo("name", CATEGORY_BABY_SLEEPING_BAGS)
                        .or().equalTo("name", CATEGORY_SWADDLE_WRAPS)
                        .or().equalTo("name", CATEGORY_BODIES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(20, 1),
                    "Pränataldiagnostik",
                    "https://www.shop.example/ratgeber/schwangerschaft/vorsorgeuntersuchungen/praenataldiagnostik/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(20, 2),
                    "Infografik: Babyausstattung",
                    "https://www.shop.example/ratgeber/infografiken/babyausstattung/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(20, 3),
                    "Infografik: Sex in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/infografiken/infografik-sex-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 21's third advice article repeats week 14's first. Because a DbArticle is built per
     * call, the two carry different images, SSW14_Ratgeber1 and SSW21_Ratgeber3.
     */
    private fun getDbOverviewForWeek21(realm: Realm) =
        DbOverview(
            21,
            getBlogArticle(21),
            "Das Hartwerden deines Bauches ist physiologisch ganz normal und kann bis zu 10 Mal am Tag vorkommen. Wenn du es öfter, in regelmäßigen Abständen oder aber sehr schmerzhaft spürst, spreche es am besten beim Arzt oder der Hebamme an.",
            "Auch wenn man als werdende Mami sportlich bleiben will – dein Rücken braucht Erholung, wann immer es geht. Durch die Hormone werden Bänder, Sehnen und Muskeln nämlich immer weicher. Corinna, Mama von Malte, 6 Monate",
            RealmList<DbProductCategory>().apply {
                // Shares carriers and base stations with week 18, and co-sleepers with weeks 17
                // and 26. This is the fifth of the six weeks that query music boxes.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MUSIC_BOXES)
                        .or().equalTo("name", CATEGORY_BABY_CARRIERS)
                        .or().equalTo("name", CATEGORY_BASE_STATIONS)
                        .or().equalTo("name", CATEGORY_CO_SLEEPER)
                        .or().equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(21, 1),
                    "Bürokratiedschungel: Behördengänge rund um die Geburt",
                    "https://www.shop.example/ratgeber/infografiken/infografik-buerokratiedschungel/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(21, 2),
                    "Rückenschmerzen in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/was-hilft-gegen-rueckenschmerzen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(21, 3),
                    "Schwer heben",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwer-heben-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 22's first advice article, on birth clinics, returns as week 27's third. Its second is
     * the courses article already used as week 19's third.
     */
    private fun getDbOverviewForWeek22(realm: Realm) =
        DbOverview(
            22,
            getBlogArticle(22),
            "Wenn du dich ausgewogen ernährst und trotzdem Wadenkrämpfe hast, kann das am sinkenden Magnesiumspiegel im Blut liegen. Zusätzlich zur Ernährung kannst du Magnesium als Pulver oder Tabletten einnehmen, vielen Frauen reicht aber schon die natürliche Abdeckung durch Globuli oder das Schüssler Salz Nr. 7.",
            "Ich habe mich gewundert, dass ich plötzlich keine Kartoffeln mehr essen konnte. Doch die Lösung war ganz einfach: Mein Sohn mochte einfach keine Kartoffeln. Mach dich also nicht verrückt, wenn dein Lieblingsgericht nicht mehr schmeckt, dein Baby hat meist die Antwort! Gisela, Mama von Lasse, 13 Monate",
            RealmList<DbProductCategory>().apply {
                // Last of the three weeks with buggies and buggy chains. Diaper bags and sport
                // maternity fashion also appear earlier, in weeks 16 and 14.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_BUGGY_CHAINS)
                        .or().equalTo("name", CATEGORY_DIAPER_BAGS)
                        .or().equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_SPORT_MATERNITY_FASHION)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(22, 1),
                    "Geburtsklinik",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/geburtskliniken/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(22, 2),
                    "Geburtsvorbereitungskurse",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/geburtsvorbereitung-kursangebote-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(22, 3),
                    "Expertentipp: Kinderzimmer gestalten",
                    "https://www.shop.example/ratgeber/produkte/produktempfehlungen/expertentipp-kinderzimmer-gestalten/"
                )
            )
        )

    /**
     * Week 23's first two advice articles repeat week 16's second and week 13's second. Its third
     * link points outside the advice path but is built as a DbArticle in the same way.
     */
    private fun getDbOverviewForWeek23(realm: Realm) =
        DbOverview(
            23,
            getBlogArticle(23),
            "Dein Kind hört inzwischen, was außerhalb des Bauches passiert. Sprich also ganz viel mit deinem Ungeborenen oder sing ihm etwas vor. Auch der Papa kann jetzt ganz intensiv Kontakt aufnehmen. Wenn du dich ausruhst, solltest du eine Spieluhr auf den Bauch legen. Dein Kind gewöhnt sich daran und wird später diese Spieluhr mit dem zur Ruhe kommen verbinden.",
            "Als ich gehört habe, dass meine Kleine ab der 21. SSW zu hören beginnt, habe ich jede ruhige Minute genutzt, um ihr Musik vorzuspielen. Jedes Mal hat es dann in meinem Bauch rumort. Wenn ich jetzt Coldplay anmache, lacht Pia immer und fängt an zu wippen. Sonja, Mama von Pia, 10 Monate",
            RealmList<DbProductCategory>().apply {
                // First of four weeks (23, 26, 30, 35) that query safety. Photo albums returns
                // here from week 8, and mother care products from week 12.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_CLOTHES)
                        .or().equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .or().equalTo("name", CATEGORY_SAFETY)
                        .or().equalTo("name", CATEGORY_BABY_ROOM)
                        .or().equalTo("name", CATEGORY_PHOTO_ALBUMS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(23, 1),
                    "Haare färben in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/haare-faerben-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(23, 2),
                    "Reisen",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/reisen-waehrend-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(23, 3),
                    "Themenwelt Mode",
                    "https://www.shop.example/themenwelt-mode/"
                )
            )
        )

    /**
     * Week 24's third advice article links to the same page as week 25's first, and its first to
     * the same page as week 30's third, so nearby overviews carry overlapping links.
     */
    private fun getDbOverviewForWeek24(realm: Realm) =
        DbOverview(
            24,
            getBlogArticle(24),
            "Mit einem Babybauch wird es zunehmend schwierig, zu sitzen oder ruhig zu stehen. Bewegung hilft gut gegen die Rückenschmerzen, außerdem kann ich Taping oder Akupunktur empfehlen. Mit einem Stillkissen kannst du übrigens deinen Bauch und die Beine super lagern, so liegst du gleich viel bequemer!",
            "Wegen meiner dicken Kugel war ich mir unsicher, ob der Sicherheitsgurt im Auto bei einem Unfall auch mein Kind schützen würde. Studien haben gezeigt, dass Mutter und Kind auch in der Schwangerschaft so wesentlich besser geschützt sind. Also: Schnall dich auch mit dickem Bauch immer an! Antje, Mama von Mila, 7 Monate",
            RealmList<DbProductCategory>().apply {
                // First of four weeks (24, 36, 39, 40) that query diapers and wipes. Changing
                // furniture, diaper bins and muslin diapers repeat three of week 19's names.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPER_BINS)
                        .or().equalTo("name", CATEGORY_MUSLIN_DIAPERS)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPERS_AND_WIPES)
                        .or().equalTo("name", CATEGORY_BABY_SLEEPING_BAGS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(24, 1),
                    "Sodbrennen in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sodbrennen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(24, 2),
                    "Frühgeburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/fruehgeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(24, 3),
                    "Baby-Erstausstattung: Was brauche ich wirklich?",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/erstausstattung-fuer-das-baby/"
                )
            )
        )

    /**
     * The first text joins two literals with a newline, and the second literal starts with a
     * space. The stored text therefore has one line break followed by a leading space on the
     * second line.
     */
    private fun getDbOverviewForWeek25(realm: Realm) =
        DbOverview(
            25,
            getBlogArticle(25),
            "Gemeinsam habt ihr eine große Etappe geschafft, denn ab jetzt könnte dein Kind außerhalb deines Bauches überleben.\n" +
                    " Du wirst in dieser Zeit vielleicht feststellen, dass dein Kind Schluckauf hat. Es ist wie eine rhythmische Bewegung, die du auch im CTG hören kannst. Das ist völlig normal.",
            "Ich habe einen guten Tipp für die Väter. Habt Geduld beim Fühlen des Babys. Wenn ihr die Hand bei einem gemütlichen Fernsehabend auf den Bauch legt, spürt ihr in aller Ruhe auch die kleinsten Bewegungen. Denn meist wird das Baby erst aktiv, wenn die Mama zur Ruhe kommt. Bettina, Mama von Henning, 12 Monate",
            RealmList<DbProductCategory>().apply {
                // The only week that queries accessories. Its other four names, car seats, base
                // stations, belly bands and baby care products, are all asked for again in week
                // 34, where baby clothes takes the place of accessories.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_CAR_SEATS)
                        .or().equalTo("name", CATEGORY_BASE_STATIONS)
                        .or().equalTo("name", CATEGORY_ACCESSORIES)
                        .or().equalTo("name", CATEGORY_MATERNITY_BELLY_BANDS)
                        .or().equalTo("name", CATEGORY_BABY_CARE_PRODUCTS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(25, 1),
                    "Erstausstattung",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/erstausstattung-fuer-das-baby/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(25, 2),
                    "Beliebte Vornamen",
                    "https://www.shop.example/ratgeber/baby/vornamen/die-beliebtesten-babynamen-2020/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(25, 3),
                    "Wie gefährlich sind Blutungen in der Schwangerschaft?",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/blutungen-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 26's advice images are SSW26_Ratgeber1 to SSW26_Ratgeber3. Its third article, on linea
     * nigra, has the same link as week 16's first.
     */
    private fun getDbOverviewForWeek26(realm: Realm) =
        DbOverview(
            26,
            getBlogArticle(26),
            "So langsam steht der Kauf der Erstausstattung für euch an. Macht euch bewusst, was beim Kinderwagen oder der Babyschale wichtig für euch ist und lasst euch beraten. Denkt außerdem dran: Einige Möbelhersteller haben bis zu 12 Wochen Lieferzeit. Kinderwagen und Möbel sollten am besten vier Wochen aufgestellt auslüften können.",
            "Für uns war die Namenswahl eine sehr schöne Sache. Fangt am besten jetzt schon an, Vornamen zu sammeln, die euch gefallen. Dann habt ihr noch genug Zeit, auszusortieren und euch für einen Namen zu entscheiden. Marlene, Mama von Hans-Georg, 18 Monate",
            RealmList<DbProductCategory>().apply {
                // Each of these five names is queried in at least three weeks, so none of its list
                // entries exists for this week alone.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_PHONES)
                        .or().equalTo("name", CATEGORY_SAFETY)
                        .or().equalTo("name", CATEGORY_CO_SLEEPER)
                        .or().equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_PLAY_BLANKETS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(26, 1),
                    "Der Geburtsort",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/der-richtige-geburtsort-von-klinik-bis-hausgeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(26, 2),
                    "HypnoBirthing: Mit Selbsthypnose zur schmerzfreien Geburt?",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/hypnobirthing/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(26, 3),
                    "Linea nigra: Die dunkle Linie auf dem Babybauch",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/linea-nigra/"
                )
            )
        )

    /**
     * Week 27's third advice article repeats week 22's first, while its first two links appear in
     * no other week.
     */
    private fun getDbOverviewForWeek27(realm: Realm) =
        DbOverview(
            27,
            getBlogArticle(27),
            "Jetzt ist der richtige Zeitpunkt, um sich die Kliniken in der Nähe anzuschauen. Bei einer der regelmäßigen Kreißsaalführungen könnt ihr überlegen, wo euer Kind zur Welt kommen soll. Für eine geplante Geburt im Geburtshaus oder zuhause habt ihr den Kontakt zur Beleghebamme im Idealfall schon zu Beginn der Schwangerschaft hergestellt.",
            "Bei unserer Klinikbesichtigung haben wir viele wertvolle Tipps bekommen. Interessant fand ich die Frage: Wie möchten Sie entbinden? Ich wusste gar nicht, dass es da großartig andere Möglichkeiten als die herkömmliche Entbindungsmethode gibt. Bei der Geburt im Stehen ist man wohl viel entspannter. Ich kann deshalb den werdenden Eltern nur raten, sich auch eingehend mit diesem Thema zu befassen, damit die individuell richtige Methode ausgesucht werden kann. Nina, Mama von Ella, 12 Monate",
            RealmList<DbProductCategory>().apply {
                // Pairs bouncers with high chairs, the same pair that week 33 queries. Both names
                // occur in just these two weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_BOUNCER)
                        .or().equalTo("name", CATEGORY_HIGH_CHAIRS)
                        .or().equalTo("name", CATEGORY_BODIES)
                        .or().equalTo("name", CATEGORY_MATERNITY_FASHION)
                        .or().equalTo("name", CATEGORY_BABY_ROOM)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(27, 1),
                    "Ämtergänge vor und nach der Geburt",
                    "https://www.shop.example/ratgeber/familie/recht-finanzen/aemtergaenge/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(27, 2),
                    "Themenwelt Erstausstattung",
                    "http://www.shop.example/themenwelt-erstausstattung/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(27, 3),
                    "Geburtsklinik",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/geburtskliniken/"
                )
            )
        )

    /**
     * The first text spans two literals joined with a newline, the second starting with a space.
     * Its advice articles repeat week 35's second, week 14's third and the link shared with weeks
     * 8 and 17.
     */
    private fun getDbOverviewForWeek28(realm: Realm) =
        DbOverview(
            28,
            getBlogArticle(28),
            "Bei vielen Beschwerden in der Schwangerschaft helfen Akupunktur oder Taping. Gegen Wassereinlagerungen, mit denen viele Frauen vor allem im Sommer zu kämpfen haben, helfen Wechselduschen an der betroffenen Stelle. Sind die Beine aber schon am Morgen stark geschwollen, solltest du über Kompressionsstrümpfe nachdenken.\n" +
                    " Zwischen der 28. und 32. SSW findet außerdem die letzte große Unterschalluntersuchung statt.",
            "In dieser Zeit wurde ich langsam ungeduldig und konnte es kaum erwarten, meine Tochter im Arm zu halten und endlich mit ihr zu kuscheln. Mein Mann und ich haben in der Schwangerschaft viel geschmust, so waren wir uns zu dritt schon vorher ganz nahe. Vanessa, Mama von Luisa, 3 Monate",
            RealmList<DbProductCategory>().apply {
                // First of two weeks (28, 38) that query nursing bras. Baby pants and maternity
                // dresses each make their second and last appearance here.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_BABY_PANTS)
                        .or().equalTo("name", CATEGORY_MATERNITY_DRESSES)
                        .or().equalTo("name", CATEGORY_NURSING_BRAS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(28, 1),
                    "Schwangerschaftsdiabetes",
                    "https://www.shop.example/ratgeber/schwangerschaft/schwangerschaftsdiabetes/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(28, 2),
                    "Wadenkrämpfe in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/wadenkraempfe-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(28, 3),
                    "Sex in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sex-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 29's third advice article, on parental allowance, repeats week 16's third. Its images
     * run from SSW29_Ratgeber1 to SSW29_Ratgeber3.
     */
    private fun getDbOverviewForWeek29(realm: Realm) =
        DbOverview(
            29,
            getBlogArticle(29),
            "Du leidest unter Schlaflosigkeit und wachst häufig kurz auf? Das Verhalten deines Körpers ist hormonell bedingt, weil er sich auf die Zeit mit Kind und das nächtliche Aufstehen vorbereitet. Auch hier helfen Schüßler Salze. Löse 10 Tabletten der Nr. 7 und 5 Tabletten der Nr.2 in heißem Wasser auf (eine halbe Tasse Wasser reicht aus). Dieses solltest du noch im heißen oder gut warmen Zustand schluckweise trinken. Am besten hilft es, wenn du die heiße Sieben 30 Minuten vor der Schlafenszeit trinkst.",
            "Auch wenn du denkst, dass in der Schwangerschaft ja noch sooo viel Zeit bleibt: Gönnt euch vor der Geburt noch einmal eine kleine Auszeit. Ein schöner Besuch in der Therme oder ein Restaurantbesuch bei unserem Lieblingsitaliener hat uns beim Entspannen geholfen. Jessica, Mama von Tabea, 8 Monate",
            RealmList<DbProductCategory>().apply {
                // Last week for rompers and maternity trousers. It is the last but one for
                // breastfeeding pillows, which week 37 queries once more.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BREASTFEEDING_PILLOWS)
                        .or().equalTo("name", CATEGORY_MATERNITY_TROUSERS)
                        .or().equalTo("name", CATEGORY_DIAPER_BAGS)
                        .or().equalTo("name", CATEGORY_ROMPERS)
                        .or().equalTo("name", CATEGORY_BABY_CAR_SEATS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(29, 1),
                    "Infografik: Geburt",
                    "https://www.shop.example/ratgeber/infografiken/infografik-geburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(29, 2),
                    "Vena-cava-Syndrom: Was versteht man darunter?",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/vena-cava-syndrom/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(29, 3),
                    "Elterngeld – Die wichtigsten Infos im Überblick",
                    "https://www.shop.example/ratgeber/familie/recht-finanzen/elterngeld/"
                )
            )
        )

    /**
     * Week 30's first advice article, on HELLP syndrome, recurs as week 33's third, and its third
     * repeats week 24's first.
     */
    private fun getDbOverviewForWeek30(realm: Realm) =
        DbOverview(
            30,
            getBlogArticle(30),
            "Ich würde empfehlen, sich jetzt schon alle Formulare zum Thema Elterngeld, Kindergeld etc. auszudrucken und bis auf den Namen und das Geburtsdatum auszufüllen. Die Zeit nach der Geburt ist so kostbar und sollte für euch so entspannt wie möglich sein. Erledigt also den Papierkram am besten schon vorher!",
            "Mein Mann und ich haben den Großteil der Bürokratie schon vor der Geburt erledigt. Darüber war ich auch sehr froh, denn hinterher wäre es ganz sicher viel stressiger gewesen. Außerdem hat es mich beruhigt zu wissen, dass alles geklärt ist und dass zum Beispiel Kinder- und Elterngeld rechtzeitig gezahlt werden. Ute - Mama von Jonte, 11 Monate",
            RealmList<DbProductCategory>().apply {
                // The only week besides week 13 that queries maternity jackets. It is also the
                // last of five weeks that query socks, after weeks 2, 4, 6 and 10.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_ROOM)
                        .or().equalTo("name", CATEGORY_BABY_CARRIERS)
                        .or().equalTo("name", CATEGORY_SAFETY)
                        .or().equalTo("name", CATEGORY_MATERNITY_JACKETS)
                        .or().equalTo("name", CATEGORY_BABY_SOCKS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(30, 1),
                    "HELLP-Syndrom: Gefährliche Komplikation für Mutter und Kind",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/hellp-syndrom/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(30, 2),
                    "Eisenmangelanämie",
                    "https://www.shop.example/ratgeber/schwangerschaft/eisenmangelanaemie/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(30, 3),
                    "Sodbrennen in der Schwangerschaft",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/sodbrennen-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 31's third link, a theme page outside the advice path, is the same string as week 35's
     * third. Its first two advice links are used by no other week.
     */
    private fun getDbOverviewForWeek31(realm: Realm) =
        DbOverview(
            31,
            getBlogArticle(31),
            "In dieser Zeit wird das Becken für die Geburt vorbereitet. Das erreicht man mit Hormonen, die das Schambein auflockern und mehr Platz im knöchernen Ring schaffen. Viele Frauen merken dies kaum, anderen bereitet die vergrößerte Schambeinlockerung Schmerzen. In diesem Fall solltest du das Vorgehen mit dem Frauenarzt oder der Frauenärztin besprechen, die zum Beispiel einen Beckengurt verschreiben können. Auch ein Besuch beim Osteopathen ist vor und nach der Geburt eine gute Idee.",
            "In der 31. Schwangerschaftswoche war ich sehr besorgt, weil mein Kind sich viel weniger bewegt hat als sonst. Meine Hebamme hat mich dann aber aufgeklärt, dass der Platz im Bauch allmählich knapp wird. Mein Knirps hatte also einfach nicht mehr so viel Platz für ausgelassene Turnübungen und ich war sehr beruhigt. Dörte - Mama von Kalle, 14 Monate",
            RealmList<DbProductCategory>().apply {
                // Last of two weeks (15, 31) that query maternity skirts, and last of four that
                // query changing furniture. Mother care products is queried here for the ninth and
                // final time.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_CARE_PRODUCTS_MOTHER)
                        .or().equalTo("name", CATEGORY_MATERNITY_SKIRTS)
                        .or().equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_BABY_PHONES)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(31, 1),
                    "Wie gefährlich ist eine Schwangerschaftscholestase?",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/schwangerschaftscholestase/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(31, 2),
                    "Vor- und Nachteile einer Hausgeburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/vor-und-nachteile-einer-hausgeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(31, 3),
                    "Themenwelt: Frühchen",
                    "http://www.shop.example/themenwelt-fruehchen/"
                )
            )
        )

    /**
     * The second text puts a newline and a space before the parent's attribution, where earlier
     * weeks keep the attribution on the same line. Weeks 33 to 40 follow the same pattern.
     */
    private fun getDbOverviewForWeek32(realm: Realm) =
        DbOverview(
            32,
            getBlogArticle(32),
            "Die Vorsorgeuntersuchungen finden jetzt alle zwei Wochen bei deiner Hebamme oder deinem Facharzt statt. Auch die letzte große Ultraschalluntersuchung findet spätestens in dieser Woche statt. Dort wird erneut nach dem Gewicht, der Größe und der Entwicklung des Kindes geschaut. Zusätzlich wird geprüft, wie viel Fruchtwasser das Kind umhüllt und ob die Placenta richtig arbeitet. Auch die Lage des Kindes wird noch einmal kontrolliert.",
            "Ich habe gar nicht damit gerechnet, dass mir wildfremde Leute an den Bauch fassen möchten. Im Laufe der Schwangerschaft ist das aber immer häufiger vorgekommen und ich habe mich dabei überhaupt nicht wohlgefühlt. Mir haben deutliche Worte sehr geholfen – viele Menschen denken einfach nicht darüber nach, dass diese Situation auch unangenehm sein kann. Wenn man es ihnen erklärt, sind die meisten aber sehr verständnisvoll.\n Andrea – Mama von Clara, 24 Monate",
            RealmList<DbProductCategory>().apply {
                // Last week to query bath articles, bath towels and swaddle wraps. Buggies makes
                // its seventh and final appearance here.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BUGGIES)
                        .or().equalTo("name", CATEGORY_BABY_CAR_SEATS)
                        .or().equalTo("name", CATEGORY_BATH_ARTICLES)
                        .or().equalTo("name", CATEGORY_BATH_TOWELS)
                        .or().equalTo("name", CATEGORY_SWADDLE_WRAPS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(32, 1),
                    "Wassereinlagerungen",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/wassereinlagerungen-in-der-schwangerschaft/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(32, 2),
                    "Alleingeburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/alleingeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(32, 3),
                    "Kopfschmerzen",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/kopfschmerzen-in-der-schwangerschaft/"
                )
            )
        )

    /**
     * Week 33's advice articles include the HELLP syndrome link already used as week 30's first.
     * The other two, on the clinic bag checklist and standing birth, are unique to this week.
     */
    private fun getDbOverviewForWeek33(realm: Realm) =
        DbOverview(
            33,
            getBlogArticle(33),
            "Dein Kind trainiert schon im Mutterleib vier seiner Sinne. Es hört dich und deine Umwelt. Es schmeckt das Fruchtwasser. Es öffnet die Augen, sieht sich um und es tastet seine Umgebung ab. Nur ein Sinn wird erst nach der Geburt aktiviert: der Geruchssinn. Dein Kleines ist ansonsten schon jetzt vollständig entwickelt und muss nur noch an Gewicht zunehmen und wachsen.",
            "Ich habe meine Klinik-Tasche schon ziemlich früh gepackt. Das hat mir ein beruhigendes Gefühl gegeben und ich war auf alles vorbereitet. Außerdem hat es auch viel Spaß gemacht – die Vorfreude ist dabei noch einmal richtig gestiegen!\n Renate – Mama von Finn, 2 Jahre",
            RealmList<DbProductCategory>().apply {
                // Holds the only query for night lights and the second use of the bouncer and high
                // chair pair from week 27. Baby toys appears here for the fifth of its six weeks.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_SLEEPING_BAGS)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_NIGHT_LIGHTS)
                        .or().equalTo("name", CATEGORY_BABY_BOUNCER)
                        .or().equalTo("name", CATEGORY_HIGH_CHAIRS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(33, 1),
                    "Checkliste Kliniktasche",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/checkliste-fuer-ihre-kliniktasche/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(33, 2),
                    "Geburt im Stehen – Als wäre das Ganze nicht schon anstrengend genug!?",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/geburt-im-stehen/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(33, 3),
                    "HELLP-Syndrom: Gefährliche Komplikation für Mutter und Kind",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/hellp-syndrom/"
                )
            )
        )

    /**
     * The first text is nine literals joined with +: a heading and eight bullets, each bullet
     * starting with a space and a dash. The stored string has eight line breaks, with none after
     * the last bullet.
     */
    private fun getDbOverviewForWeek34(realm: Realm) =
        DbOverview(
            34,
            getBlogArticle(34),
            "Das hilft gegen Sodbrennen: \n" +
                    " - Fünf kleine Mahlzeiten am Tag langsam essen und besonders gut kauen\n" +
                    " - Viel stilles Wasser trinken\n" +
                    " - Verzichte auf sehr kalte, süße, kräftig gewürzte und auch fette Speisen, koffeinhaltige Getränke, Zitrusfrüchte und Getränke mit viel Kohlensäure\n" +
                    " - Mindestens zwei Stunden vor dem Zubettgehen nichts mehr essen\n" +
                    " - Den Oberkörper zum Schlafen etwas höher lagern\n" +
                    " - Haferflocken, Weißbrot, Bananen und Zwieback binden die Magensäure (auch Mandeln helfen, sollten aber lange gekaut werden, bis ein Marzipangeschmack entsteht)\n" +
                    " - Einen Esslöffel Heilerde in den Mund nehmen, kauen und mit stillem Wasser herunterspülen\n" +
                    " - Akupressurpunkt: Drücke für 30 Sekunden auf die Handinnenseite in der Mitte des Daumenballens, dies ist der Punkt für den Magen.",
            "Ich habe mich gegen Ende der Schwangerschaft total nach Schutz und Geborgenheit gesehnt. Deshalb habe ich so viel Zeit wie möglich mit meinem Mann und meiner Familie verbracht. \n Stefanie, Mutter von Ida und Lotta (beide 7 Monate)",
            RealmList<DbProductCategory>().apply {
                // Repeats four of week 25's five names, with baby clothes in place of accessories.
                // This is the last query for car seats, base stations, belly bands and baby care
                // products.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BABY_CAR_SEATS)
                        .or().equalTo("name", CATEGORY_BASE_STATIONS)
                        .or().equalTo("name", CATEGORY_MATERNITY_BELLY_BANDS)
                        .or().equalTo("name", CATEGORY_BABY_CARE_PRODUCTS)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(34, 1),
                    "Das große Warten",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/das-grosse-warten/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(34, 2),
                    "Corona: Aktueller Klinikalltag im Kreißsaal",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/corona-aktueller-klinikalltag-im-kreisssaal/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(34, 3),
                    "Wassereinlagerungen in der Schwangerschaft/ Ödeme",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/wassereinlagerungen-in-der-schwangerschaft-oedeme/"
                )
            )
        )

    /**
     * Week 35's second and third advice articles repeat week 28's first and week 31's third. Only
     * the first, on breech position, is new.
     */
    private fun getDbOverviewForWeek35(realm: Realm) =
        DbOverview(
            35,
            getBlogArticle(35),
            "Dein Mutterschutz hat begonnen. Viele Frauen nutzen die erste Woche für den Nestbau, da sie sich erst entspannen können, wenn wirklich alles fertig ist. Wichtig ist, dass du auf deinen Bauch hörst und immer wieder die Beine hochlegst und Pause machst! Falls dein Kind noch mit dem Po nach unten sitzt, solltest du jetzt deine Hebamme kontaktieren, um dein Kind in die Schädellage zu locken.",
            "\"Als ich in den Mutterschutz gegangen bin, war ich echt erleichtert. Am Ende war das Arbeiten sehr anstrengend und umso mehr habe ich die freie Zeit vor der Geburt genossen. Die gesammelte Kraft konnte ich für die bevorstehende Zeit dann auch gut gebrauchen! \n Daniela, Mama von Moritz (16 Monate)\"",
            RealmList<DbProductCategory>().apply {
                // First of two weeks (35, 38) that query feeding bottles. It is the last week for
                // child room decoration, baby carriers, safety and baby phones.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_CHILD_ROOM_DECORATION)
                        .or().equalTo("name", CATEGORY_BABY_CARRIERS)
                        .or().equalTo("name", CATEGORY_SAFETY)
                        .or().equalTo("name", CATEGORY_FEEDING_MILK_BOTTLES)
                        .or().equalTo("name", CATEGORY_BABY_PHONES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(35, 1),
                    "Beckenendlage: Kaiserschnitt oder natürliche Geburt?",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/beckenendlage-kaiserschnitt-oder-natuerliche-geburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(35, 2),
                    "Schwangerschaftsdiabetes ",
                    "https://www.shop.example/ratgeber/schwangerschaft/schwangerschaftsdiabetes/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(35, 3),
                    "Themenwelt: Frühchen",
                    "http://www.shop.example/themenwelt-fruehchen/"
                )
            )
        )

    /**
     * All three of week 36's advice links appear only here. Its images are SSW36_Ratgeber1 to
     * SSW36_Ratgeber3.
     */
    private fun getDbOverviewForWeek36(realm: Realm) =
        DbOverview(
            36,
            getBlogArticle(36),
            "So langsam geht es dem Ende zu und ihr solltet euch auf die Geburt und das Wochenbett vorbereiten. Um Stress während und nach der Geburt zu vermeiden, könnt ihr zum Beispiel vorkochen und einige Mahlzeiten einfrieren. Auch der Besuch sollte gut organisiert werden. Natürlich möchten alle sofort den kleinen Erdenbürger begrüßen. Bedenkt aber, dass diese Zeit zwar wunderschön, aber trotzdem sehr anstrengend für euch ist. Deshalb macht es Sinn, euch in den ersten Tagen die Ruhe zu gönnen – diese Zeit gehört ganz allein euch! Schließlich muss sich auch der kleine Zwerg erst einmal umstellen und die vielen neuen Eindrücke verarbeiten.",
            "Gegen Ende der Schwangerschaft wollte ich diese tolle Zeit noch einmal so richtig genießen. Auch mein Mann hat sehr viel Wert darauf gelegt, dass ich es mir gutgehen lasse. Deshalb haben wir viel unternommen, waren schwimmen, spazieren und ich konnte mich komplett auf mich und das kleine Wunder in mir konzentrieren. Das war eine sehr intensive und wunderbare Zeit für mich!\n Cornelia, Mama von Malte (3 Monate) und Romy (18 Monate)",
            RealmList<DbProductCategory>().apply {
                // First of three weeks (36, 39, 40) that query soothers, and the last to query
                // diaper bags and music boxes.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_SOOTHERS)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPERS_AND_WIPES)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .or().equalTo("name", CATEGORY_DIAPER_BAGS)
                        .or().equalTo("name", CATEGORY_MUSIC_BOXES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(36, 1),
                    "Kaiserschnitt – Geburt zum Wunschtermin oder medizinisch notwendige Alternative?",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/kaiserschnitt-vorteile-nachteile-fakten/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(36, 2),
                    "PDA",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/pda-geburt-ohne-schmerzen/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(36, 3),
                    "Placenta praevia",
                    "https://www.shop.example/ratgeber/schwangerschaft/neun-monate/placenta-praevia/"
                )
            )
        )

    /**
     * The first text is a heading and four bullet literals joined with +. That gives four line
     * breaks, one after the heading and one after each of the first three bullets.
     */
    private fun getDbOverviewForWeek37(realm: Realm) =
        DbOverview(
            37,
            getBlogArticle(37),
            "Geburtsvorbereitende Maßnahmen, die du jetzt treffen kannst:\n" +
                    " - Dammmassage (mit Damm-Massageöl)\n" +
                    " - Heublumen-Dampfsitzbad (sorgt im Dammgewebe für eine gute Durchblutung)\n" +
                    " - Himbeer-Blättertee (allerdings höchstens eine Tasse pro Tag, ansonsten kann es zu verstärkten Blutungen nach der Geburt kommen)\n" +
                    " - Geburtsvorbereitende Akupunktur (macht den Muttermund weich und verkürzt die Geburt um etwa 2 Stunden)",
            "Wir haben ein paar Wochen vor der Geburt unseren Kinderwagen aufgebaut und auch im Kinderzimmer alles vorbereitet. Das hat zum einen total viel Spaß gemacht und zum anderen hatten wir dann noch genügend Zeit, fehlende Dinge zu besorgen. Beim Einrichten merkt man nämlich schnell, dass an einige Dinge noch nicht gedacht wurde.\n Yvonne, Mami von Levi (5 Monate)",
            RealmList<DbProductCategory>().apply {
                // The only week that queries breast pumps. It is also the last for breastfeeding
                // pillows, muslin diapers, baby toys and soft toys.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_BREASTFEEDING_PILLOWS)
                        .or().equalTo("name", CATEGORY_MUSLIN_DIAPERS)
                        .or().equalTo("name", CATEGORY_BABY_TOYS)
                        .or().equalTo("name", CATEGORY_SOFT_TOYS)
                        .or().equalTo("name", CATEGORY_BREAST_PUMPS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(37, 1),
                    "Dammriss",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/dammriss/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(37, 2),
                    "Wassergeburt – Ablauf, Vorteile und Nachteile",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/wassergeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(37, 3),
                    "Der Wehencocktail: Gefährlich oder einfach ausprobieren?",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/wehencocktail/"
                )
            )
        )

    /**
     * All three advice articles, on recognising contractions, contraction storms and vacuum
     * delivery, link to pages that no other week uses. Their images are SSW38_Ratgeber1 to
     * SSW38_Ratgeber3.
     */
    private fun getDbOverviewForWeek38(realm: Realm) =
        DbOverview(
            38,
            getBlogArticle(38),
            "Sollte dein Kind in den nächsten Tagen zur Welt kommen, gilt es als reif geboren und ist kein Frühchen mehr. Falls du noch Magnesium einnehmen solltest, musst du dieses jetzt absetzen, da es wehenhemmend wirkt. Solltest du in der letzten Woche nicht bereits damit begonnen haben, kannst du jetzt mit den geburtsvorbereitenden Maßnahmen, wie Akupunktur und Himbeer-Blättertee starten. Bitte trinke von dem Tee aber nicht mehr als eine Tasse am Tag, da ein Überkonsum die Blutungsneigung erhöht.",
            "In dieser Zeit verändert sich alles so schnell und mir wurde plötzlich bewusst, dass wir in kurzer Zeit Eltern sein werden. Wir werden sehr bald ein Kind haben. Ein kleiner Teil von uns, für den wir die Verantwortung tragen. Da können die Gefühle schnell mit einem durchgehen. Deshalb habe ich die vielen entspannten Stunden mit meinem Partner so sehr geschätzt. In dieser aufregenden Zeit hat es mir richtig gut getan, etwas Beständiges in der Zweisamkeit zu haben und sich zusammen die Zukunft auszumalen.\n Franziska, Mama von Niklas (23 Monate)",
            RealmList<DbProductCategory>().apply {
                // Holds two names that no other week queries, plaster casts and nursing
                // accessories, so both list entries exist for this week only. Nursing bras, photo
                // albums and feeding bottles make their last appearance here.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_NURSING_BRAS)
                        .or().equalTo("name", CATEGORY_PHOTO_ALBUMS)
                        .or().equalTo("name", CATEGORY_PLASTER_CASTS)
                        .or().equalTo("name", CATEGORY_FEEDING_MILK_BOTTLES)
                        .or().equalTo("name", CATEGORY_NURSING_ACCESSORIES)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(38, 1),
                    "Geburtswehen: Erkennen und unterscheiden",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/wehen/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(38, 2),
                    "Wehensturm: Geburt ohne Wehenpause",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/wehensturm-geburt-ohne-wehenpause/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(38, 3),
                    "Geburtshilfe: Die Saugglockengeburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/saugglockengeburt/"
                )
            )
        )

    /**
     * Week 39's advice images are SSW39_Ratgeber1 to SSW39_Ratgeber3. Its three links are used by
     * no other week.
     */
    private fun getDbOverviewForWeek39(realm: Realm) =
        DbOverview(
            39,
            getBlogArticle(39),
            "Versuche, dich zu entspannen und genießt gemeinsam die Zeit als Paar. Geht noch einmal schön aus und tut euch etwas Gutes! Die letzten Tage der Schwangerschaft bleiben dir sicher für immer in Erinnerung und du solltest sie noch einmal voll auskosten. Wenn du das Gefühl hast, du kannst es nicht mehr abwarten, versuche dich sinnvoll abzulenken. Koche zum Beispiel vor, sodass ihr zu Beginn des Wochenbetts davon profitieren könnt. Viele Frauen genießen zudem jetzt das Schwimmen, da man sich im Wasser schwerelos fühlt.",
            "Es ist wichtig, vorher mit dem Partner zu besprechen, welche Aufgaben es während und nach der Geburt gibt. Mich hat es beispielsweise sehr erleichtert und beruhigt, dass mein Mann sich um die Kontakte zu Familie und Freunden gekümmert hat. Wir haben uns geeinigt, dass uns in den ersten Tagen nur die engste Familie besucht. So konnten wir die erste Zeit als kleine, gemeinsame Familie so richtig genießen. Die emotionalste und wunderbarste Zeit meines Lebens!\n Elke, Mama von Ben und Lukas (beide 6 Monate)",
            RealmList<DbProductCategory>().apply {
                // Shares four names with week 40: wound protection, diapers and wipes, soothers
                // and milestone cards. The name that differs is baby clothes, queried here for the
                // eighth and last time.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_WOUND_PROTECTION)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPERS_AND_WIPES)
                        .or().equalTo("name", CATEGORY_BABY_CLOTHES)
                        .or().equalTo("name", CATEGORY_SOOTHERS)
                        .or().equalTo("name", CATEGORY_MILE_STONE_CARDS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(39, 1),
                    "Wochenbett",
                    "https://www.shop.example/ratgeber/schwangerschaft/nachsorge/wochenbett/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(39, 2),
                    "Lotusgeburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/lotusgeburt/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(39, 3),
                    "Die Geburt einleiten – Wenn man dem Glück etwas nachhelfen muss",
                    "https://www.shop.example/ratgeber/schwangerschaft/geburt/die-geburtseinleitung/"
                )
            )
        )

    /**
     * The last builder, at index 39 of getListOfOverviews. Its first text puts a newline and a
     * space inside one literal instead of splitting the string at that point, which gives the same
     * stored characters as the joined literals of earlier weeks.
     */
    private fun getDbOverviewForWeek40(realm: Realm) =
        DbOverview(
            40,
            getBlogArticle(40),
            "Auch wenn du es kaum noch erwarten kannst – setze dich nicht zu sehr unter Druck! Nur 4 % der Kinder kommen tatsächlich am errechneten Geburtstermin zur Welt. Mach dir also nicht zu viele Gedanken. Der entstehende Stress führt dazu, dass dein Körper Adrenalin produziert und das kann wehenhemmend wirken. Versuche, die Zeit zu genießen und den Kopf frei zu bekommen. \n Ich wünsche dir eine schnelle und komplikationslose Geburt und ein wunderschönes Kennenlernen mit eurem kleinen Wunder. Für die Welt ein kleiner Mensch, für zwei Menschen die ganze Welt.",
            "Dir steht die schönste Zeit deines Lebens direkt bevor! Freue dich auf die Zeit und umgib dich mit Menschen, die dir viel bedeuten. Denn schon bald lernst du den Menschen kennen, den du mehr lieben wirst, als du es dir jemals hättest vorstellen können.\n Nicole, Mama von Theo (3 Monate)",
            RealmList<DbProductCategory>().apply {
                // Swaps week 39's baby clothes for nutrition, which returns here for its seventh
                // use and its only one after week 6. This is the last query for every one of its
                // five names.
                addAll(
                    realm.where(DbProductCategory::class.java)
                        .equalTo("name", CATEGORY_MATERNITY_WOUND_PROTECTION)
                        .or().equalTo("name", CATEGORY_MATERNITY_DIAPERS_AND_WIPES)
                        .or().equalTo("name", CATEGORY_NUTRITION)
                        .or().equalTo("name", CATEGORY_SOOTHERS)
                        .or().equalTo("name", CATEGORY_MILE_STONE_CARDS)
                        .findAll()
                )
            },
            RealmList(
                DbArticle(
                    getImageUrlForAdviceArticle(40, 1),
                    "Kursangebote nach der Endbindung",
                    "https://www.shop.example/ratgeber/schwangerschaft/nachsorge/kursangebote-nach-der-entbindung/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(40, 2),
                    "10 Hebammentipps für ein entspanntes Wochenbett",
                    "https://www.shop.example/ratgeber/schwangerschaft/nachsorge/10-hebammentipps-fuer-ein-entspanntes-wochenbett/"
                ),
                DbArticle(
                    getImageUrlForAdviceArticle(40, 3),
                    "Babyblues – Das Stimmungstief nach der Geburt",
                    "https://www.shop.example/ratgeber/schwangerschaft/nachsorge/baby-blues-das-stimmungstief-nach-der-geburt/"
                )
            )
        )

    /**
     * Builds each week's header article from the week number with string templates. For week 12,
     * the image file is Heute_SSW12.jpg, the title is 12. Schwangerschaftswoche and the link ends
     * in 12-schwangerschaftswoche/. No range check is made, so any Int, including 0 or a negative
     * number, is inserted as written.
     */
    private fun getBlogArticle(week: Int) = DbArticle(
        "https://assets.shop.example/media/App/de/Heute_SSW$week.jpg",
        "$week. Schwangerschaftswoche",
        "https://www.shop.example/ratgeber/schwangerschaft/schwangerschaftskalender/$week-schwangerschaftswoche/"
    )

    /**
     * Concatenates the week and the article position onto a String with +. Each Int becomes its
     * decimal form without padding: (7, 2) gives a file named SSW7_Ratgeber2.jpg and (23, 1) gives
     * SSW23_Ratgeber1.jpg. Every caller passes the article's 1-based position, 1 to 3, as the
     * second argument, but nothing checks that it matches the article's place in its RealmList.
     */
    private fun getImageUrlForAdviceArticle(week: Int, ratgeber: Int) =
        "https://assets.shop.example/media/App/de/SSW" + week + "_Ratgeber" + ratgeber + ".jpg"

    /**
     * Realm runs a Realm.Transaction inside a write transaction when it is handed to
     * executeTransaction or executeTransactionAsync. With executeTransaction, an exception thrown
     * here cancels the whole transaction, so a failing query or insert stores neither the
     * categories nor the overviews. Realm's insert does not return managed copies and leaves the
     * passed objects unmanaged, so listOfCategories still holds unmanaged objects afterwards.
     */
    val initialDataTransaction = Realm.Transaction { realm ->
        realm.insert(listOfCategories)
        // Must come after the category insert. getListOfOverviews queries the realm for the rows
        // just written, and with the two calls swapped, every week's category list would be empty
        // on a fresh database. The overviews' category lists hold the rows those queries returned
        // from this same realm.
        realm.insert(getListOfOverviews(realm))
    }

    /**
     * All fifty-nine category names here are private const Strings, so each value is inlined
     * wherever it is used, both in listOfCategories and in the week queries.
     */
    companion object {
        private const val TAG = "RealmInitializer"

        /**
         * Queried only by week 25. Removing this name or its list entry leaves that week with four
         * categories and affects no other overview.
         */
        private const val CATEGORY_ACCESSORIES = "Accessoires"
        /**
         * Queried by weeks 35 and 38. Only the string value takes part in matching; the identifier
         * never reaches the database.
         */
        private const val CATEGORY_FEEDING_MILK_BOTTLES = "Babyflaschen"
        /**
         * Queried by weeks 16 and 28. Both of those weeks also ask for buggies, so the two
         * overviews share at least these two categories.
         */
        private const val CATEGORY_BABY_PANTS = "Babyhosen"
        /**
         * Queried by eight weeks: 7, 8, 9, 18, 23, 34, 36 and 39. Only mother care products is
         * queried more often. Changing this value changes all eight queries and the list entry
         * together, since they read the same constant.
         */
        private const val CATEGORY_BABY_CLOTHES = "Babykleidung"
        /**
         * Queried only by week 17. The hyphen is part of the stored name, so any query written
         * with a literal that lacks it would match nothing.
         */
        private const val CATEGORY_BABY_TOPS = "Baby-Oberteile"
        /**
         * Queried by weeks 25 and 34, which also share car seats, base stations and belly bands.
         */
        private const val CATEGORY_BABY_CARE_PRODUCTS = "Babypflege"
        /**
         * Queried by weeks 17, 26, 31 and 35. Weeks 26 and 35 also ask for safety.
         */
        private const val CATEGORY_BABY_PHONES = "Babyphones"
        /**
         * Queried by weeks 25, 29, 32 and 34. In weeks 25 and 34 it appears alongside base
         * stations.
         */
        private const val CATEGORY_BABY_CAR_SEATS = "Babyschalen"
        /**
         * Queried by weeks 15, 20, 24 and 33. The umlaut is part of the stored name, and equalTo
         * compares the whole string, so the list entry and the queries must both use this
         * constant.
         */
        private const val CATEGORY_BABY_SLEEPING_BAGS = "Babyschlafsäcke"
        /**
         * Queried by weeks 2, 4, 6, 10 and 30. In weeks 2, 4 and 6 it takes the clause position
         * that music boxes has in weeks 1, 3 and 5.
         */
        private const val CATEGORY_BABY_SOCKS = "Babysocken"
        /**
         * Queried by six weeks: 8, 10, 13, 16, 33 and 37.
         */
        private const val CATEGORY_BABY_TOYS = "Babyspielzeug"
        /**
         * Queried by weeks 18, 21, 30 and 35.
         */
        private const val CATEGORY_BABY_CARRIERS = "Babytragen"
        /**
         * Queried by weeks 27 and 33, each time next to high chairs.
         */
        private const val CATEGORY_BABY_BOUNCER = "Babywippen"
        /**
         * Queried by six weeks: 13, 17, 20, 23, 27 and 30. Its value differs from the child room
         * decoration name, so the two select different entries.
         */
        private const val CATEGORY_BABY_ROOM = "Babyzimmer"
        /**
         * Queried by weeks 14, 18 and 32. Weeks 14 and 32 also query bath towels.
         */
        private const val CATEGORY_BATH_ARTICLES = "Badeartikel"
        /**
         * Queried by weeks 11, 14 and 32. The spaces and the ampersand in the name are compared
         * literally, like every other character.
         */
        private const val CATEGORY_BATH_TOWELS = "Badetücher & Waschlappen"
        /**
         * Queried by weeks 18, 21, 25 and 34. It is paired with baby carriers in weeks 18 and 21
         * and with car seats in weeks 25 and 34.
         */
        private const val CATEGORY_BASE_STATIONS = "Basisstationen"
        /**
         * Queried by weeks 17, 21 and 26.
         */
        private const val CATEGORY_CO_SLEEPER = "Beistellbetten"
        /**
         * Queried by weeks 14, 20 and 27.
         */
        private const val CATEGORY_BODIES = "Bodys"
        /**
         * Queried by weeks 2, 4, 6 and 10, and by no week after 10.
         */
        private const val CATEGORY_PARENTAL_GUIDES = "Eltern-Ratgeber"
        /**
         * Queried by weeks 1 to 6 and again by week 40, seven weeks in all. The ampersand and
         * spaces are part of the exact name.
         */
        private const val CATEGORY_NUTRITION = "Ernährung für Schwangere & Mamas"
        /**
         * Queried by weeks 8, 23 and 38.
         */
        private const val CATEGORY_PHOTO_ALBUMS = "Fotoalben"
        /**
         * Queried only by week 38. It is one of the two names that only that week asks for.
         */
        private const val CATEGORY_PLASTER_CASTS = "Gipsabdrücke"
        /**
         * Queried by weeks 27 and 33, the same two weeks that query bouncers.
         */
        private const val CATEGORY_HIGH_CHAIRS = "Hochstühle"
        /**
         * Queried by seven weeks: 13, 16, 19, 22, 26, 28 and 32.
         */
        private const val CATEGORY_BUGGIES = "Kinderwagen"
        /**
         * Queried by weeks 13, 16 and 22, each time together with buggies. equalTo matches the
         * whole name and not a prefix, so a buggies query never returns this entry and this query
         * never returns buggies.
         */
        private const val CATEGORY_BUGGY_CHAINS = "Kinderwagenketten"
        /**
         * Queried by seven weeks: 7, 9, 14, 21, 28, 31 and 35.
         */
        private const val CATEGORY_CHILD_ROOM_DECORATION = "Kinderzimmer-Deko"
        /**
         * Queried by six weeks: 7, 9, 11, 18, 22 and 37.
         */
        private const val CATEGORY_SOFT_TOYS = "Kuscheltiere"
        /**
         * Queried by weeks 39 and 40 only, the two closing weeks.
         */
        private const val CATEGORY_MILE_STONE_CARDS = "Meilensteinkarten"
        /**
         * Queried only by week 37.
         */
        private const val CATEGORY_BREAST_PUMPS = "Milchpumpen"
        /**
         * Queried by five weeks: 7, 12, 19, 24 and 37.
         */
        private const val CATEGORY_MUSLIN_DIAPERS = "Mullwindeln und Mulltücher"
        /**
         * Queried only by week 33.
         */
        private const val CATEGORY_NIGHT_LIGHTS = "Nachtlichter"
        /**
         * Queried by each of weeks 1 to 6 and by no later week. It heads the or() chain in all six
         * of them.
         */
        private const val CATEGORY_PREGNANCY_TESTS = "Ovulations- und Schwangerschaftstests"
        /**
         * Queried by nine weeks, 1 to 6, 12, 23 and 31, the most of any name. Removing its list
         * entry would shrink all nine category lists.
         */
        private const val CATEGORY_CARE_PRODUCTS_MOTHER = "Pflegeprodukte für die Mama"
        /**
         * Queried by weeks 20 and 32.
         */
        private const val CATEGORY_SWADDLE_WRAPS = "Pucktücher"
        /**
         * Queried by weeks 36, 39 and 40.
         */
        private const val CATEGORY_SOOTHERS = "Schnuller"
        /**
         * Queried by weeks 23, 26, 30 and 35.
         */
        private const val CATEGORY_SAFETY = "Sicherheit"
        /**
         * Queried by weeks 15, 17 and 26.
         */
        private const val CATEGORY_PLAY_BLANKETS = "Spieldecken"
        /**
         * Queried by six weeks: 1, 3, 5, 9, 21 and 36.
         */
        private const val CATEGORY_MUSIC_BOXES = "Spieluhren"
        /**
         * Queried by weeks 14 and 22. Although it contains the maternity fashion name, equalTo
         * does not match substrings, so weeks that ask for maternity fashion never receive this
         * entry.
         */
        private const val CATEGORY_SPORT_MATERNITY_FASHION = "Sport Umstandsmode"
        /**
         * Queried by weeks 28 and 38.
         */
        private const val CATEGORY_NURSING_BRAS = "Still-BHs"
        /**
         * Queried by weeks 8, 12, 29 and 37, and it is the first clause of the chain in each of
         * them.
         */
        private const val CATEGORY_BREASTFEEDING_PILLOWS = "Stillkissen"
        /**
         * Queried only by week 38.
         */
        private const val CATEGORY_NURSING_ACCESSORIES = "Stillzubehör"
        /**
         * Queried by weeks 12, 19 and 29.
         */
        private const val CATEGORY_ROMPERS = "Strampler"
        /**
         * Queried by weeks 1, 3, 5 and 11.
         */
        private const val CATEGORY_MATERNITY_LOG_CASES = "U-Heft Hüllen"
        /**
         * Queried by weeks 25 and 34.
         */
        private const val CATEGORY_MATERNITY_BELLY_BANDS = "Umstandsbauchbänder"
        /**
         * Queried by weeks 11 and 29.
         */
        private const val CATEGORY_MATERNITY_TROUSERS = "Umstandshosen"
        /**
         * Queried by weeks 13 and 30.
         */
        private const val CATEGORY_MATERNITY_JACKETS = "Umstandsjacken"
        /**
         * Queried by weeks 12 and 28. The list entry and both queries read this one constant, so
         * they always agree on its exact spelling.
         */
        private const val CATEGORY_MATERNITY_DRESSES = "Umstandkleider"
        /**
         * Queried by five weeks: 8, 9, 10, 20 and 27. It matches only this exact name, not the
         * sport variant or the other maternity names.
         */
        private const val CATEGORY_MATERNITY_FASHION = "Umstandsmode"
        /**
         * Queried by weeks 15 and 31.
         */
        private const val CATEGORY_MATERNITY_SKIRTS = "Umstandsröcke"
        /**
         * Queried by weeks 7 and 10.
         */
        private const val CATEGORY_MATERNITY_UNDERWEAR = "Umstandsunterwäsche"
        /**
         * Queried only by week 15.
         */
        private const val CATEGORY_MATERNITY_HEATING_PADS = "Wärmekissen"
        /**
         * Queried by weeks 15, 19, 24 and 31. In weeks 19 and 24 it comes first in the chain,
         * followed by diaper bins.
         */
        private const val CATEGORY_MATERNITY_DIAPER_CHANGING_FURNITURE = "Wickelmöbel"
        /**
         * Queried by weeks 16, 22, 29 and 36.
         */
        private const val CATEGORY_DIAPER_BAGS = "Wickeltaschen"
        /**
         * Queried by weeks 19 and 24 only.
         */
        private const val CATEGORY_MATERNITY_DIAPER_BINS = "Windeleimer"
        /**
         * Queried by weeks 24, 36, 39 and 40.
         */
        private const val CATEGORY_MATERNITY_DIAPERS_AND_WIPES = "Windeln & Feuchttücher"
        /**
         * Queried by weeks 39 and 40, as the first clause in both.
         */
        private const val CATEGORY_MATERNITY_WOUND_PROTECTION = "Wundschutzpflege"
        /**
         * Queried only by week 11. Its entry is the last one in listOfCategories.
         */
        private const val CATEGORY_MATERNITY_DENTAL_CARE = "Zahnpflege"
    }
}
