/*
 * Routes per-class Realm operations for sixteen Db model classes, either to the class-specific
 * static methods of types such as c1_2 and e2_2 or by doing the work inline. The dispatching
 * methods compare the given Class, or the superclass of an instance of v7.j_2, against the sixteen
 * classes in one fixed order, and throw for anything else. Thirteen of the classes are reported
 * true by n; k, m and l refuse to store any of those on its own and write them only as nested
 * values of a DbUser or DbOverview row. Copy and write calls pass one caller-supplied cache
 * through every nested step, mapping each source object to its managed copy or row key; wherever a
 * nested value is added here, an entry already in that cache makes it throw
 * IllegalArgumentException. Where the code here builds an instance itself (o, and the DbUser
 * branch of a), it does so between calls to b and a on the per-thread RealmObjectContext held in
 * BaseRealm.i.
 */
package io.realm;

import de.bradetec.framework.database_realm.model.DbArticle;
import de.bradetec.framework.database_realm.model.DbChecklist;
import de.bradetec.framework.database_realm.model.DbChecklistCategory;
import de.bradetec.framework.database_realm.model.DbChecklistItem;
import de.bradetec.framework.database_realm.model.DbDiary;
import de.bradetec.framework.database_realm.model.DbDiaryCategory;
import de.bradetec.framework.database_realm.model.DbDiaryCategoryCheckbox;
import de.bradetec.framework.database_realm.model.DbDiaryCategoryItem;
import de.bradetec.framework.database_realm.model.DbDiaryCategorySliderValue;
import de.bradetec.framework.database_realm.model.DbDiaryComplaints;
import de.bradetec.framework.database_realm.model.DbDiaryMoods;
import de.bradetec.framework.database_realm.model.DbDiaryNote;
import de.bradetec.framework.database_realm.model.DbDiaryWeightCircumference;
import de.bradetec.framework.database_realm.model.DbOverview;
import de.bradetec.framework.database_realm.model.DbProductCategory;
import de.bradetec.framework.database_realm.model.DbUser;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This is the Mediator used for the default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends v7.k_2 {

    /**
     * The sixteen model classes handled here, returned by f. The static block fills the set once
     * and only an unmodifiable view is exposed, so add or remove on it throws
     * UnsupportedOperationException. Every dispatch chain below lists the same sixteen classes. A
     * new model class has to be added here, to the map built by d, and to each chain. Otherwise
     * one method accepts it and another rejects it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 16 is only the initial capacity. A HashSet keeps no insertion order, so callers that
        // iterate MODEL_CLASSES must not expect the order of the adds below or of the dispatch
        // chains.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(16);
        modelClasses.add(DbChecklistCategory.class);
        modelClasses.add(DbUser.class);
        modelClasses.add(DbDiaryComplaints.class);
        modelClasses.add(DbDiaryCategory.class);
        modelClasses.add(DbDiaryNote.class);
        modelClasses.add(DbDiaryCategoryCheckbox.class);
        modelClasses.add(DbDiaryCategorySliderValue.class);
        modelClasses.add(DbDiaryMoods.class);
        modelClasses.add(DbArticle.class);
        modelClasses.add(DbChecklist.class);
        modelClasses.add(DbDiary.class);
        modelClasses.add(DbOverview.class);
        modelClasses.add(DbDiaryWeightCircumference.class);
        modelClasses.add(DbDiaryCategoryItem.class);
        modelClasses.add(DbChecklistItem.class);
        modelClasses.add(DbProductCategory.class);
        // Only the unmodifiable wrapper is stored, and no other reference to the backing HashSet
        // is kept, so the contents stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public DefaultRealmModuleMediator() {}

    /**
     * Hands out the shared static set itself, not a copy, so every call returns the same
     * unmodifiable instance.
     */
    @Override
    public final Set<Class<? extends RealmModel>> f() {
        return MODEL_CLASSES;
    }

    /**
     * Creates the class-specific instance for clazz after baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields have been passed to the thread's RealmObjectContext
     * through its b method. Each type is built with a no-argument constructor, so the values given
     * to the context just before are the only per-call input within its reach, and the order b,
     * construct, a has to stay. The cast of baseRealm to BaseRealm sits inside the try, so a
     * failed cast still reaches the finally.
     */
    @Override
    public final <E extends RealmModel> E o(Class<E> clazz, Object baseRealm, v7.l_2 row, v7.c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.i is a ThreadLocal (the DbUser branch of a reads it as one), so each thread
        // works on its own context object.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after b and inside the try, so a null clazz still reaches the finally and a
            // still runs. The NullPointerException carries this message.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            // clazz.cast checks the new object against clazz at run time, so pairing a model class
            // with the wrong type here fails with ClassCastException instead of returning a
            // mistyped object. The class-to-type pairs in this chain must agree with those in b,
            // d, q and a.
            if (clazz.equals(DbChecklistCategory.class)) {
                return (E) clazz.cast(new c1_2());
            } else if (clazz.equals(DbUser.class)) {
                return (E) clazz.cast(new e2_2());
            } else if (clazz.equals(DbDiaryComplaints.class)) {
                return (E) clazz.cast(new q1_2());
            } else if (clazz.equals(DbDiaryCategory.class)) {
                return (E) clazz.cast(new m1_2());
            } else if (clazz.equals(DbDiaryNote.class)) {
                return (E) clazz.cast(new u1());
            } else if (clazz.equals(DbDiaryCategoryCheckbox.class)) {
                return (E) clazz.cast(new i1_2());
            } else if (clazz.equals(DbDiaryCategorySliderValue.class)) {
                return (E) clazz.cast(new o1_2());
            } else if (clazz.equals(DbDiaryMoods.class)) {
                return (E) clazz.cast(new s1_2());
            } else if (clazz.equals(DbArticle.class)) {
                return (E) clazz.cast(new a1_2());
            } else if (clazz.equals(DbChecklist.class)) {
                return (E) clazz.cast(new g1());
            } else if (clazz.equals(DbDiary.class)) {
                return (E) clazz.cast(new w1_2());
            } else if (clazz.equals(DbOverview.class)) {
                return (E) clazz.cast(new a2_2());
            } else if (clazz.equals(DbDiaryWeightCircumference.class)) {
                return (E) clazz.cast(new y1_2());
            } else if (clazz.equals(DbDiaryCategoryItem.class)) {
                return (E) clazz.cast(new k1_2());
            } else if (clazz.equals(DbChecklistItem.class)) {
                return (E) clazz.cast(new e1_2());
            } else if (clazz.equals(DbProductCategory.class)) {
                return (E) clazz.cast(new c2_2());
            } else {
                // Reached for a class outside the sixteen. The exception comes from v7.k_2.e, and
                // the finally below still runs.
                throw v7.k_2.e(clazz);
            }
        } finally {
            // Kept in finally so that a is called once for each b in this method, whether
            // construction returns or throws.
            objectContext.a();
        }
    }

    /**
     * Builds the column information for one model class by passing schemaInfo to the constructor
     * of that class's nested a_2 type. A new object is made on every call and nothing is kept
     * here. A null clazz throws NullPointerException with the message below before any comparison.
     * A class outside the sixteen throws the exception from v7.k_2.e.
     */
    @Override
    public final v7.c b(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(DbChecklistCategory.class)) {
            // expectedInfo reads the same static schema field that d maps for this class. If that
            // field changes for a class, b, d and a have to change together.
            OsObjectSchemaInfo expectedInfo = c1_2.d;
            return new c1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbUser.class)) {
            OsObjectSchemaInfo expectedInfo = e2_2.c;
            return new e2_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryComplaints.class)) {
            OsObjectSchemaInfo expectedInfo = q1_2.d;
            return new q1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryCategory.class)) {
            OsObjectSchemaInfo expectedInfo = m1_2.d;
            return new m1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryNote.class)) {
            OsObjectSchemaInfo expectedInfo = u1.c;
            return new u1.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryCategoryCheckbox.class)) {
            OsObjectSchemaInfo expectedInfo = i1_2.c;
            return new i1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryCategorySliderValue.class)) {
            OsObjectSchemaInfo expectedInfo = o1_2.c;
            return new o1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryMoods.class)) {
            OsObjectSchemaInfo expectedInfo = s1_2.d;
            return new s1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbArticle.class)) {
            OsObjectSchemaInfo expectedInfo = a1_2.c;
            return new a1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbChecklist.class)) {
            OsObjectSchemaInfo expectedInfo = g1.d;
            return new g1.a_2(schemaInfo);
        } else if (clazz.equals(DbDiary.class)) {
            OsObjectSchemaInfo expectedInfo = w1_2.h;
            return new w1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbOverview.class)) {
            OsObjectSchemaInfo expectedInfo = a2_2.e;
            return new a2_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryWeightCircumference.class)) {
            OsObjectSchemaInfo expectedInfo = y1_2.c;
            return new y1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbDiaryCategoryItem.class)) {
            OsObjectSchemaInfo expectedInfo = k1_2.d;
            return new k1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbChecklistItem.class)) {
            OsObjectSchemaInfo expectedInfo = e1_2.c;
            return new e1_2.a_2(schemaInfo);
        } else if (clazz.equals(DbProductCategory.class)) {
            OsObjectSchemaInfo expectedInfo = c2_2.c;
            return new c2_2.a_2(schemaInfo);
        } else {
            throw v7.k_2.e(clazz);
        }
    }

    /**
     * Maps a stored class name back to its model class. The names are the simple class names and
     * match the strings i returns, so c(i(X)) is X for each of the sixteen. Example: c("DbDiary")
     * returns DbDiary.class. c("dbdiary") fails, because equals is case-sensitive. c("Foo") throws
     * RealmException with the text "'Foo' is not part of the schema for this Realm."
     */
    @Override
    public final Class<? extends RealmModel> c(String className) {
        // Null and the empty string are treated alike and reported as NullPointerException, not
        // RealmException, so a caller that catches only RealmException does not see these two
        // cases.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        if (className.equals("DbChecklistCategory")) {
            return DbChecklistCategory.class;
        } else if (className.equals("DbUser")) {
            return DbUser.class;
        } else if (className.equals("DbDiaryComplaints")) {
            return DbDiaryComplaints.class;
        } else if (className.equals("DbDiaryCategory")) {
            return DbDiaryCategory.class;
        } else if (className.equals("DbDiaryNote")) {
            return DbDiaryNote.class;
        } else if (className.equals("DbDiaryCategoryCheckbox")) {
            return DbDiaryCategoryCheckbox.class;
        } else if (className.equals("DbDiaryCategorySliderValue")) {
            return DbDiaryCategorySliderValue.class;
        } else if (className.equals("DbDiaryMoods")) {
            return DbDiaryMoods.class;
        } else if (className.equals("DbArticle")) {
            return DbArticle.class;
        } else if (className.equals("DbChecklist")) {
            return DbChecklist.class;
        } else if (className.equals("DbDiary")) {
            return DbDiary.class;
        } else if (className.equals("DbOverview")) {
            return DbOverview.class;
        } else if (className.equals("DbDiaryWeightCircumference")) {
            return DbDiaryWeightCircumference.class;
        } else if (className.equals("DbDiaryCategoryItem")) {
            return DbDiaryCategoryItem.class;
        } else if (className.equals("DbChecklistItem")) {
            return DbChecklistItem.class;
        } else if (className.equals("DbProductCategory")) {
            return DbProductCategory.class;
        } else {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new mutable HashMap from each of the sixteen model classes to its static
     * OsObjectSchemaInfo, so each caller gets its own map and changes to it do not reach later
     * calls. The field read per class (c, d or e, and h for DbDiary) is the same one that b and
     * the copy branches of a read, and all three places must agree.
     */
    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> d() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(16);
        infoMap.put(DbChecklistCategory.class, c1_2.d);
        infoMap.put(DbUser.class, e2_2.c);
        infoMap.put(DbDiaryComplaints.class, q1_2.d);
        infoMap.put(DbDiaryCategory.class, m1_2.d);
        infoMap.put(DbDiaryNote.class, u1.c);
        infoMap.put(DbDiaryCategoryCheckbox.class, i1_2.c);
        infoMap.put(DbDiaryCategorySliderValue.class, o1_2.c);
        infoMap.put(DbDiaryMoods.class, s1_2.d);
        infoMap.put(DbArticle.class, a1_2.c);
        infoMap.put(DbChecklist.class, g1.d);
        infoMap.put(DbDiary.class, w1_2.h);
        infoMap.put(DbOverview.class, a2_2.e);
        infoMap.put(DbDiaryWeightCircumference.class, y1_2.c);
        infoMap.put(DbDiaryCategoryItem.class, k1_2.d);
        infoMap.put(DbChecklistItem.class, e1_2.c);
        infoMap.put(DbProductCategory.class, c2_2.c);
        return infoMap;
    }

    /**
     * Inverse of c for the sixteen classes: returns the simple name used as the stored class name,
     * so i(DbUser.class) gives "DbUser". There is no null check, so a null clazz throws
     * NullPointerException from the first equals call. Any class outside the sixteen throws the
     * exception from v7.k_2.e. Changing one string here without the matching string in c breaks
     * the round trip between the two methods.
     */
    @Override
    public final String i(Class<? extends RealmModel> clazz) {
        if (clazz.equals(DbChecklistCategory.class)) {
            return "DbChecklistCategory";
        } else if (clazz.equals(DbUser.class)) {
            return "DbUser";
        } else if (clazz.equals(DbDiaryComplaints.class)) {
            return "DbDiaryComplaints";
        } else if (clazz.equals(DbDiaryCategory.class)) {
            return "DbDiaryCategory";
        } else if (clazz.equals(DbDiaryNote.class)) {
            return "DbDiaryNote";
        } else if (clazz.equals(DbDiaryCategoryCheckbox.class)) {
            return "DbDiaryCategoryCheckbox";
        } else if (clazz.equals(DbDiaryCategorySliderValue.class)) {
            return "DbDiaryCategorySliderValue";
        } else if (clazz.equals(DbDiaryMoods.class)) {
            return "DbDiaryMoods";
        } else if (clazz.equals(DbArticle.class)) {
            return "DbArticle";
        } else if (clazz.equals(DbChecklist.class)) {
            return "DbChecklist";
        } else if (clazz.equals(DbDiary.class)) {
            return "DbDiary";
        } else if (clazz.equals(DbOverview.class)) {
            return "DbOverview";
        } else if (clazz.equals(DbDiaryWeightCircumference.class)) {
            return "DbDiaryWeightCircumference";
        } else if (clazz.equals(DbDiaryCategoryItem.class)) {
            return "DbDiaryCategoryItem";
        } else if (clazz.equals(DbChecklistItem.class)) {
            return "DbChecklistItem";
        } else if (clazz.equals(DbProductCategory.class)) {
            return "DbProductCategory";
        } else {
            throw v7.k_2.e(clazz);
        }
    }

    /**
     * Copies the field values of unmanagedSource onto managedTarget. The class is picked from
     * managedTarget's direct superclass only, without the instanceof v7.j_2 test that the other
     * object-based methods use. Only the thirteen classes that n reports true are copied. DbUser,
     * DbOverview and DbProductCategory throw the exception that v7.k_2.g builds from the fully
     * qualified class name, and a superclass outside the sixteen throws the one from v7.k_2.e.
     */
    @Override
    public final void q(Realm realm, RealmModel unmanagedSource, RealmModel managedTarget, Map cache) {
        // One empty, immutable flag set is shared by every delegate that takes flags. The
        // delegates differ in signature: some take cache, some flags, some both and some neither.
        // The argument list in each branch must follow the called method, not the branch above it.
        Set flags = Collections.EMPTY_SET;
        // A null managedTarget throws NullPointerException here, before any branch is tried.
        Class superclass = managedTarget.getClass().getSuperclass();
        if (superclass.equals(DbChecklistCategory.class)) {
            c1_2.d(realm, (DbChecklistCategory) unmanagedSource, (DbChecklistCategory) managedTarget, cache);
        } else if (superclass.equals(DbUser.class)) {
            throw v7.k_2.g("de.bradetec.framework.database_realm.model.DbUser");
        } else if (superclass.equals(DbDiaryComplaints.class)) {
            q1_2.d(realm, (DbDiaryComplaints) unmanagedSource, (DbDiaryComplaints) managedTarget);
        } else if (superclass.equals(DbDiaryCategory.class)) {
            m1_2.d(realm, (DbDiaryCategory) unmanagedSource, (DbDiaryCategory) managedTarget, cache);
        } else if (superclass.equals(DbDiaryNote.class)) {
            u1.d(realm, (DbDiaryNote) unmanagedSource, (DbDiaryNote) managedTarget);
        } else if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
            i1_2.f(realm, (DbDiaryCategoryCheckbox) unmanagedSource, (DbDiaryCategoryCheckbox) managedTarget, flags);
        } else if (superclass.equals(DbDiaryCategorySliderValue.class)) {
            o1_2.f(realm, (DbDiaryCategorySliderValue) unmanagedSource, (DbDiaryCategorySliderValue) managedTarget, flags);
        } else if (superclass.equals(DbDiaryMoods.class)) {
            s1_2.d(realm, (DbDiaryMoods) unmanagedSource, (DbDiaryMoods) managedTarget);
        } else if (superclass.equals(DbArticle.class)) {
            a1_2.f(realm, (DbArticle) unmanagedSource, (DbArticle) managedTarget, flags);
        } else if (superclass.equals(DbChecklist.class)) {
            g1.e(realm, (DbChecklist) unmanagedSource, (DbChecklist) managedTarget, cache, flags);
        } else if (superclass.equals(DbDiary.class)) {
            w1_2.e(realm, (DbDiary) unmanagedSource, (DbDiary) managedTarget, cache, flags);
        } else if (superclass.equals(DbOverview.class)) {
            throw v7.k_2.g("de.bradetec.framework.database_realm.model.DbOverview");
        } else if (superclass.equals(DbDiaryWeightCircumference.class)) {
            y1_2.d(realm, (DbDiaryWeightCircumference) unmanagedSource, (DbDiaryWeightCircumference) managedTarget);
        } else if (superclass.equals(DbDiaryCategoryItem.class)) {
            k1_2.e(realm, (DbDiaryCategoryItem) unmanagedSource, (DbDiaryCategoryItem) managedTarget, cache);
        } else if (superclass.equals(DbChecklistItem.class)) {
            e1_2.d(realm, (DbChecklistItem) unmanagedSource, (DbChecklistItem) managedTarget);
        } else if (superclass.equals(DbProductCategory.class)) {
            throw v7.k_2.g("de.bradetec.framework.database_realm.model.DbProductCategory");
        } else {
            throw v7.k_2.e(superclass);
        }
    }

    /**
     * Copies object into realm and returns the managed result, cast to the caller's type. Thirteen
     * classes are copied inline. DbOverview, DbDiaryCategoryItem and DbProductCategory go to the c
     * method of their type, and a class outside the sixteen throws. cache maps each source object
     * met during this call to its managed copy and is shared with all nested copies. A whole tree
     * is therefore copied in one pass, and a source reached twice gives one copy. Inline, only the
     * DbUser branch reads update; it is also passed to the DbOverview and DbDiaryCategoryItem
     * delegates, but not to the DbProductCategory one.
     */
    @Override
    public final <E extends RealmModel> E a(Realm realm, E object, boolean update, Map<RealmModel, v7.j_2> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class superclass;
        // An instance of v7.j_2 is routed by its superclass and anything else by its own class. A
        // subclass of a model class that is not a v7.j_2 therefore matches no branch and ends in
        // the final throw.
        if (object instanceof v7.j_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        boolean equals = superclass.equals(DbChecklistCategory.class);
        // Stays false except in the DbUser branch. There it becomes true only when update is true
        // and a row with the user's id already exists.
        boolean updateExisting = false;
        if (equals) {
            c1_2.a_2 columnInfo = (c1_2.a_2) realm.j.a(DbChecklistCategory.class);
            DbChecklistCategory category = (DbChecklistCategory) object;
            OsObjectSchemaInfo schemaInfo = c1_2.d;
            // Shortcut for an unfrozen object whose a().e is a realm. If that realm's b differs
            // from this realm's, the copy is refused with an IllegalArgumentException that names
            // other threads. If its c.c equals this realm's, the object itself is returned and
            // nothing is copied. A frozen object, one whose a().e is null, or one attached to a
            // realm with a different c.c is copied as a new object. Every inline branch of this
            // method starts with the same check.
            if (category instanceof v7.j_2 && !RealmObject.isFrozen(category)) {
                v7.j_2 proxy = (v7.j_2) category;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(category);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            // A source already met in this call is replaced by its cached copy, so a source
            // reachable twice in one tree ends up as one managed object instead of two.
            v7.j_2 cachedProxy = cache.get(category);
            if (cachedProxy != null) {
                category = (DbChecklistCategory) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(category);
                if (cachedCopy != null) {
                    category = (DbChecklistCategory) cachedCopy;
                } else {
                    // The seven scalar columns of the new object are handed to an OsObjectBuilder
                    // over this class's table, with the caller's ImportFlag set. c1_2.c then wraps
                    // the result of builder.i0().
                    Table table = realm.o0(DbChecklistCategory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, category.realmGet$id());
                    builder.g0(columnInfo.f, category.realmGet$title());
                    builder.g0(columnInfo.g, category.realmGet$subtitle());
                    builder.g0(columnInfo.h, category.realmGet$icon());
                    builder.g0(columnInfo.i, category.realmGet$info());
                    builder.g0(columnInfo.j, category.realmGet$start());
                    builder.g0(columnInfo.k, category.realmGet$end());
                    c1_2 categoryProxy = c1_2.c(realm, builder.i0());
                    // The copy is cached before its items are handled, so the category is already
                    // registered when its children are checked against the same map.
                    cache.put(category, categoryProxy);
                    // A null items list leaves the copy's list as it came from creation. Any
                    // non-null source list, even an empty one, replaces the copy's contents,
                    // because the managed list is cleared before the loop.
                    RealmList sourceItems = category.realmGet$items();
                    if (sourceItems != null) {
                        RealmList<DbChecklistItem> managedItems = categoryProxy.realmGet$items();
                        managedItems.clear();
                        for (int i = 0; i < sourceItems.size(); i++) {
                            DbChecklistItem item = (DbChecklistItem) sourceItems.get(i);
                            // An item that already has a cache entry is rejected, whether the
                            // entry came from this list or from anywhere else in the same copy. A
                            // nested item can have only one parent, so copying the same
                            // DbChecklistItem into two lists, or twice into one list, throws here.
                            if ((DbChecklistItem) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitems.toString()");
                            }
                            // The item copy comes from a key produced through the managed list and
                            // the DbChecklistItem table, not from an OsObjectBuilder. It is cached
                            // before e1_2.d copies the source fields onto it, so a later repeat of
                            // the same source item trips the check above.
                            long itemKey = managedItems.k().n();
                            e1_2 itemProxy = e1_2.c(realm, realm.o0(DbChecklistItem.class).m(itemKey));
                            cache.put(item, itemProxy);
                            new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            e1_2.d(realm, item, itemProxy);
                        }
                    }
                    category = categoryProxy;
                }
            }
            return (E) superclass.cast(category);
        }
        // DbUser is the only inline branch that reads update. The copy either lands on the
        // existing row with the same id, when update is set and that row exists, or on a newly
        // built row. In both cases the diary and checklist are nested copies made through the
        // user's columns k and l and filled by w1_2.e and g1.e with the shared cache.
        if (superclass.equals(DbUser.class)) {
            e2_2.a_2 columnInfo = (e2_2.a_2) realm.j.a(DbUser.class);
            DbUser user = (DbUser) object;
            OsObjectSchemaInfo schemaInfo = e2_2.c;
            if (user instanceof v7.j_2 && !RealmObject.isFrozen(user)) {
                v7.j_2 proxy = (v7.j_2) user;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(user);
                    }
                }
            }
            // BaseRealm.i is kept in a local ThreadLocal because the new-row path below reads the
            // context from it a second time.
            ThreadLocal contextHolder = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            v7.j_2 cachedProxy = cache.get(user);
            if (cachedProxy != null) {
                user = (DbUser) cachedProxy;
            } else {
                DbUser copiedUser;
                e2_2 userProxy;
                // With update set, the id is searched with Table.nativeFindFirstString. The code
                // treats -1L as no match and then carries on as if update were false. Example:
                // update true and id "a" with no stored row gives userProxy null and
                // updateExisting false, so a new row is built below. The same call made after that
                // row exists takes the overwrite path.
                if (update) {
                    Table table = realm.o0(DbUser.class);
                    long primaryKeyColumn = columnInfo.e;
                    String primaryKeyValue = user.realmGet$id();
                    Objects.requireNonNull(table);
                    // Only the update path rejects a null id, and it does so before anything is
                    // written.
                    if (primaryKeyValue == null) {
                        throw new IllegalArgumentException("null is not supported");
                    }
                    long nativeFindFirstString = Table.nativeFindFirstString(table.a, primaryKeyColumn, primaryKeyValue);
                    if (nativeFindFirstString == -1L) {
                        userProxy = null;
                        copiedUser = null;
                    } else {
                        try {
                            // The found row is given to the thread's context before the e2_2 is
                            // built, with a in finally so that a runs even if construction throws.
                            // The wrapper is put into cache at once, keyed by the source user.
                            objectContext.b(realm, table.m(nativeFindFirstString), columnInfo, false, Collections.emptyList());
                            userProxy = new e2_2();
                            copiedUser = userProxy;
                            ((Map) cache).put(user, copiedUser);
                        } finally {
                            objectContext.a();
                        }
                        // Set only in the found branch, so updateExisting is true exactly when
                        // update is true and the id matched a row.
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                    userProxy = null;
                    copiedUser = null;
                }
                // Overwrite path. All six scalar columns go to a new OsObjectBuilder, the nested
                // diary and checklist are rebuilt through the existing userProxy, and builder.k0()
                // is called last, after both nested copies. A null diary or checklist is passed to
                // builder.I with its column instead of a value.
                if (updateExisting) {
                    Table table = realm.o0(DbUser.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, user.realmGet$id());
                    builder.H(columnInfo.f, user.realmGet$babyDateOfBirth());
                    builder.g0(columnInfo.g, user.realmGet$babyName());
                    builder.g0(columnInfo.h, user.realmGet$babyGender());
                    builder.c(columnInfo.i, user.realmGet$firstBaby());
                    builder.H(columnInfo.j, user.realmGet$babyBornDate());
                    DbDiary diary = user.realmGet$dbDiary();
                    if (diary == null) {
                        builder.I(columnInfo.k);
                    } else {
                        // The diary may sit under one parent only, so a DbDiary already cached in
                        // this call throws before any nested copy is made.
                        if ((DbDiary) cache.get(diary) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedbDiary.toString()");
                        }
                        // The nested diary comes from the existing row's column k, read as
                        // RealmFieldType.OBJECT, and is wrapped by w1_2.d. It is cached and then
                        // filled by w1_2.e with the shared cache and flags, so the diary's own
                        // lists are checked against the same map.
                        long diaryKey = userProxy.b.c.k(columnInfo.k, RealmFieldType.OBJECT);
                        w1_2 diaryProxy = w1_2.d(realm, realm.o0(DbDiary.class).m(diaryKey));
                        cache.put(diary, diaryProxy);
                        w1_2.e(realm, diary, diaryProxy, cache, flags);
                    }
                    DbChecklist checklist = user.realmGet$dbChecklist();
                    if (checklist == null) {
                        builder.I(columnInfo.l);
                    } else {
                        if ((DbChecklist) cache.get(checklist) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedbChecklist.toString()");
                        }
                        // The checklist in column l takes the same steps: it is wrapped by g1.d
                        // and filled by g1.e.
                        long checklistKey = userProxy.b.c.k(columnInfo.l, RealmFieldType.OBJECT);
                        g1 checklistProxy = g1.d(realm, realm.o0(DbChecklist.class).m(checklistKey));
                        cache.put(checklist, checklistProxy);
                        g1.e(realm, checklist, checklistProxy, cache, flags);
                    }
                    builder.k0();
                } else {
                    v7.j_2 cachedCopy = cache.get(user);
                    if (cachedCopy != null) {
                        copiedUser = (DbUser) cachedCopy;
                    } else {
                        // New-row path. The six scalar columns are set on a builder and the row
                        // comes from builder.i0(). The e2_2 wrapper is then built between the
                        // context's b and a calls, with realm.j.a(DbUser.class) as its column
                        // information.
                        Table table = realm.o0(DbUser.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.g0(columnInfo.e, user.realmGet$id());
                        builder.H(columnInfo.f, user.realmGet$babyDateOfBirth());
                        builder.g0(columnInfo.g, user.realmGet$babyName());
                        builder.g0(columnInfo.h, user.realmGet$babyGender());
                        builder.c(columnInfo.i, user.realmGet$firstBaby());
                        builder.H(columnInfo.j, user.realmGet$babyBornDate());
                        UncheckedRow row = builder.i0();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.b(realm, row, realm.j.a(DbUser.class), false, Collections.emptyList());
                        userProxy = new e2_2();
                        copiedUser = userProxy;
                        newObjectContext.a();
                        ((Map) cache).put(user, copiedUser);
                        // Links are set only after the user copy is cached. A null diary is stored
                        // as null through realmSet$dbDiary. Otherwise a nested DbDiary is made
                        // from the new row's column k and filled exactly as in the overwrite path.
                        // The checklist in column l follows the same rule.
                        DbDiary diary = user.realmGet$dbDiary();
                        if (diary == null) {
                            userProxy.realmSet$dbDiary(null);
                        } else {
                            if ((DbDiary) cache.get(diary) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedbDiary.toString()");
                            }
                            long diaryKey = userProxy.b.c.k(columnInfo.k, RealmFieldType.OBJECT);
                            w1_2 diaryProxy = w1_2.d(realm, realm.o0(DbDiary.class).m(diaryKey));
                            cache.put(diary, diaryProxy);
                            w1_2.e(realm, diary, diaryProxy, cache, flags);
                        }
                        DbChecklist checklist = user.realmGet$dbChecklist();
                        if (checklist == null) {
                            userProxy.realmSet$dbChecklist(null);
                        } else {
                            if ((DbChecklist) cache.get(checklist) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedbChecklist.toString()");
                            }
                            long checklistKey = userProxy.b.c.k(columnInfo.l, RealmFieldType.OBJECT);
                            g1 checklistProxy = g1.d(realm, realm.o0(DbChecklist.class).m(checklistKey));
                            cache.put(checklist, checklistProxy);
                            g1.e(realm, checklist, checklistProxy, cache, flags);
                        }
                    }
                }
                user = copiedUser;
            }
            return (E) superclass.cast(user);
        }
        // DbDiaryComplaints follows the DbChecklistCategory pattern without children. day,
        // predefinedComplaints and customComplaint go to the builder through three different
        // builder methods, one per value kind, and q1_2.c wraps the result.
        if (superclass.equals(DbDiaryComplaints.class)) {
            q1_2.a_2 columnInfo = (q1_2.a_2) realm.j.a(DbDiaryComplaints.class);
            DbDiaryComplaints complaints = (DbDiaryComplaints) object;
            OsObjectSchemaInfo schemaInfo = q1_2.d;
            if (complaints instanceof v7.j_2 && !RealmObject.isFrozen(complaints)) {
                v7.j_2 proxy = (v7.j_2) complaints;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(complaints);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(complaints);
            if (cachedProxy != null) {
                complaints = (DbDiaryComplaints) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(complaints);
                if (cachedCopy != null) {
                    complaints = (DbDiaryComplaints) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryComplaints.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.H(columnInfo.e, complaints.realmGet$day());
                    builder.h0(columnInfo.f, complaints.realmGet$predefinedComplaints());
                    builder.g0(columnInfo.g, complaints.realmGet$customComplaint());
                    q1_2 complaintsProxy = q1_2.c(realm, builder.i0());
                    cache.put(complaints, complaintsProxy);
                    complaints = complaintsProxy;
                }
            }
            return (E) superclass.cast(complaints);
        }
        // DbDiaryCategory mirrors DbChecklistCategory, except that its start and end go through
        // builder.i instead of g0. Its items are DbDiaryCategoryItem copies filled by k1_2.e.
        if (superclass.equals(DbDiaryCategory.class)) {
            m1_2.a_2 columnInfo = (m1_2.a_2) realm.j.a(DbDiaryCategory.class);
            DbDiaryCategory category = (DbDiaryCategory) object;
            OsObjectSchemaInfo schemaInfo = m1_2.d;
            if (category instanceof v7.j_2 && !RealmObject.isFrozen(category)) {
                v7.j_2 proxy = (v7.j_2) category;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(category);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(category);
            if (cachedProxy != null) {
                category = (DbDiaryCategory) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(category);
                if (cachedCopy != null) {
                    category = (DbDiaryCategory) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryCategory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, category.realmGet$id());
                    builder.g0(columnInfo.f, category.realmGet$title());
                    builder.g0(columnInfo.g, category.realmGet$subtitle());
                    builder.g0(columnInfo.h, category.realmGet$icon());
                    builder.i(columnInfo.i, category.realmGet$start());
                    builder.i(columnInfo.j, category.realmGet$end());
                    m1_2 categoryProxy = m1_2.c(realm, builder.i0());
                    cache.put(category, categoryProxy);
                    RealmList sourceItems = category.realmGet$items();
                    if (sourceItems != null) {
                        RealmList<DbDiaryCategoryItem> managedItems = categoryProxy.realmGet$items();
                        managedItems.clear();
                        for (int i = 0; i < sourceItems.size(); i++) {
                            DbDiaryCategoryItem item = (DbDiaryCategoryItem) sourceItems.get(i);
                            if ((DbDiaryCategoryItem) cache.get(item) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheitems.toString()");
                            }
                            long itemKey = managedItems.k().n();
                            k1_2 itemProxy = k1_2.d(realm, realm.o0(DbDiaryCategoryItem.class).m(itemKey));
                            cache.put(item, itemProxy);
                            // k1_2.e gets a new empty HashMap for each item instead of cache, so
                            // whatever it records for that item's own nested values starts empty
                            // per item. Only the item itself is entered into the shared cache.
                            HashMap itemCache = new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            k1_2.e(realm, item, itemProxy, itemCache);
                        }
                    }
                    category = categoryProxy;
                }
            }
            return (E) superclass.cast(category);
        }
        // DbDiaryNote has two fields, day and note, and no children.
        if (superclass.equals(DbDiaryNote.class)) {
            u1.a_2 columnInfo = (u1.a_2) realm.j.a(DbDiaryNote.class);
            DbDiaryNote note = (DbDiaryNote) object;
            OsObjectSchemaInfo schemaInfo = u1.c;
            if (note instanceof v7.j_2 && !RealmObject.isFrozen(note)) {
                v7.j_2 proxy = (v7.j_2) note;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(note);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(note);
            if (cachedProxy != null) {
                note = (DbDiaryNote) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(note);
                if (cachedCopy != null) {
                    note = (DbDiaryNote) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryNote.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.H(columnInfo.e, note.realmGet$day());
                    builder.g0(columnInfo.f, note.realmGet$note());
                    u1 noteProxy = u1.c(realm, builder.i0());
                    cache.put(note, noteProxy);
                    note = noteProxy;
                }
            }
            return (E) superclass.cast(note);
        }
        // DbDiaryCategoryCheckbox has title and icon. Its copy is wrapped by i1_2.e, not by a c
        // method as most classes here use.
        if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
            i1_2.a_2 columnInfo = (i1_2.a_2) realm.j.a(DbDiaryCategoryCheckbox.class);
            DbDiaryCategoryCheckbox checkbox = (DbDiaryCategoryCheckbox) object;
            OsObjectSchemaInfo schemaInfo = i1_2.c;
            if (checkbox instanceof v7.j_2 && !RealmObject.isFrozen(checkbox)) {
                v7.j_2 proxy = (v7.j_2) checkbox;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(checkbox);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(checkbox);
            if (cachedProxy != null) {
                checkbox = (DbDiaryCategoryCheckbox) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(checkbox);
                if (cachedCopy != null) {
                    checkbox = (DbDiaryCategoryCheckbox) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryCategoryCheckbox.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, checkbox.realmGet$title());
                    builder.g0(columnInfo.f, checkbox.realmGet$icon());
                    i1_2 checkboxProxy = i1_2.e(realm, builder.i0());
                    cache.put(checkbox, checkboxProxy);
                    checkbox = checkboxProxy;
                }
            }
            return (E) superclass.cast(checkbox);
        }
        // DbDiaryCategorySliderValue has title and value, and its copy is wrapped by o1_2.e.
        if (superclass.equals(DbDiaryCategorySliderValue.class)) {
            o1_2.a_2 columnInfo = (o1_2.a_2) realm.j.a(DbDiaryCategorySliderValue.class);
            DbDiaryCategorySliderValue value = (DbDiaryCategorySliderValue) object;
            OsObjectSchemaInfo schemaInfo = o1_2.c;
            if (value instanceof v7.j_2 && !RealmObject.isFrozen(value)) {
                v7.j_2 proxy = (v7.j_2) value;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(value);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(value);
            if (cachedProxy != null) {
                value = (DbDiaryCategorySliderValue) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(value);
                if (cachedCopy != null) {
                    value = (DbDiaryCategorySliderValue) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryCategorySliderValue.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, value.realmGet$title());
                    builder.i(columnInfo.f, value.realmGet$value());
                    o1_2 valueProxy = o1_2.e(realm, builder.i0());
                    cache.put(value, valueProxy);
                    value = valueProxy;
                }
            }
            return (E) superclass.cast(value);
        }
        // DbDiaryMoods matches DbDiaryComplaints field for field: day, a list of predefined moods,
        // and one custom mood.
        if (superclass.equals(DbDiaryMoods.class)) {
            s1_2.a_2 columnInfo = (s1_2.a_2) realm.j.a(DbDiaryMoods.class);
            DbDiaryMoods moods = (DbDiaryMoods) object;
            OsObjectSchemaInfo schemaInfo = s1_2.d;
            if (moods instanceof v7.j_2 && !RealmObject.isFrozen(moods)) {
                v7.j_2 proxy = (v7.j_2) moods;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(moods);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(moods);
            if (cachedProxy != null) {
                moods = (DbDiaryMoods) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(moods);
                if (cachedCopy != null) {
                    moods = (DbDiaryMoods) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryMoods.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.H(columnInfo.e, moods.realmGet$day());
                    builder.h0(columnInfo.f, moods.realmGet$predefinedMoods());
                    builder.g0(columnInfo.g, moods.realmGet$customMood());
                    s1_2 moodsProxy = s1_2.c(realm, builder.i0());
                    cache.put(moods, moodsProxy);
                    moods = moodsProxy;
                }
            }
            return (E) superclass.cast(moods);
        }
        // DbArticle copies imageUrl, headline and url, and its copy is wrapped by a1_2.e.
        if (superclass.equals(DbArticle.class)) {
            a1_2.a_2 columnInfo = (a1_2.a_2) realm.j.a(DbArticle.class);
            DbArticle article = (DbArticle) object;
            OsObjectSchemaInfo schemaInfo = a1_2.c;
            if (article instanceof v7.j_2 && !RealmObject.isFrozen(article)) {
                v7.j_2 proxy = (v7.j_2) article;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(article);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(article);
            if (cachedProxy != null) {
                article = (DbArticle) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(article);
                if (cachedCopy != null) {
                    article = (DbArticle) cachedCopy;
                } else {
                    Table table = realm.o0(DbArticle.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, article.realmGet$imageUrl());
                    builder.g0(columnInfo.f, article.realmGet$headline());
                    builder.g0(columnInfo.g, article.realmGet$url());
                    a1_2 articleProxy = a1_2.e(realm, builder.i0());
                    cache.put(article, articleProxy);
                    article = articleProxy;
                }
            }
            return (E) superclass.cast(article);
        }
        // No scalar column of DbChecklist is copied. The builder receives nothing before i0(), and
        // the object's only content, its category list, is filled after the copy is cached.
        if (superclass.equals(DbChecklist.class)) {
            g1.a_2 columnInfo = (g1.a_2) realm.j.a(DbChecklist.class);
            DbChecklist checklist = (DbChecklist) object;
            OsObjectSchemaInfo schemaInfo = g1.d;
            if (checklist instanceof v7.j_2 && !RealmObject.isFrozen(checklist)) {
                v7.j_2 proxy = (v7.j_2) checklist;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(checklist);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(checklist);
            if (cachedProxy != null) {
                checklist = (DbChecklist) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(checklist);
                DbChecklist copiedChecklist;
                if (cachedCopy != null) {
                    copiedChecklist = (DbChecklist) cachedCopy;
                } else {
                    Table table = realm.o0(DbChecklist.class);
                    g1 checklistProxy = g1.d(realm, new OsObjectBuilder(table, flags).i0());
                    copiedChecklist = checklistProxy;
                    ((Map) cache).put(checklist, copiedChecklist);
                    // Each category becomes an element of the copy's managed list, is cached, and
                    // is then filled by c1_2.d with a fresh map for its own items. A category
                    // already cached earlier in this call throws instead.
                    RealmList sourceCategories = checklist.realmGet$dbChecklistCategories();
                    if (sourceCategories != null) {
                        RealmList<DbChecklistCategory> managedCategories = checklistProxy.realmGet$dbChecklistCategories();
                        managedCategories.clear();
                        for (int i = 0; i < sourceCategories.size(); i++) {
                            DbChecklistCategory category = (DbChecklistCategory) sourceCategories.get(i);
                            if ((DbChecklistCategory) cache.get(category) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedbChecklistCategories.toString()");
                            }
                            long categoryKey = managedCategories.k().n();
                            c1_2 categoryProxy = c1_2.c(realm, realm.o0(DbChecklistCategory.class).m(categoryKey));
                            cache.put(category, categoryProxy);
                            HashMap categoryCache = new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            c1_2.d(realm, category, categoryProxy, categoryCache);
                        }
                    }
                }
                checklist = copiedChecklist;
            }
            return (E) superclass.cast(checklist);
        }
        // DbDiary is built empty, like DbChecklist, and then gets five lists in a fixed order:
        // complaints, moods, notes, weightCircumferences and categories. Each non-null source list
        // clears the matching managed list first. Every entry is checked against the shared cache,
        // then entered into it, before its fields are copied.
        if (superclass.equals(DbDiary.class)) {
            w1_2.a_2 columnInfo = (w1_2.a_2) realm.j.a(DbDiary.class);
            DbDiary diary = (DbDiary) object;
            OsObjectSchemaInfo schemaInfo = w1_2.h;
            if (diary instanceof v7.j_2 && !RealmObject.isFrozen(diary)) {
                v7.j_2 proxy = (v7.j_2) diary;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(diary);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(diary);
            if (cachedProxy != null) {
                diary = (DbDiary) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(diary);
                DbDiary copiedDiary;
                if (cachedCopy != null) {
                    copiedDiary = (DbDiary) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiary.class);
                    w1_2 diaryProxy = w1_2.d(realm, new OsObjectBuilder(table, flags).i0());
                    copiedDiary = diaryProxy;
                    ((Map) cache).put(diary, copiedDiary);
                    // The complaint, mood, note and weight copiers take no map. Only the
                    // categories at the end pass one, a fresh map per category, for their nested
                    // items.
                    RealmList sourceComplaints = diary.realmGet$complaints();
                    if (sourceComplaints != null) {
                        RealmList<DbDiaryComplaints> managedComplaints = diaryProxy.realmGet$complaints();
                        managedComplaints.clear();
                        for (int i = 0; i < sourceComplaints.size(); i++) {
                            DbDiaryComplaints complaints = (DbDiaryComplaints) sourceComplaints.get(i);
                            if ((DbDiaryComplaints) cache.get(complaints) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecomplaints.toString()");
                            }
                            long entryKey = managedComplaints.k().n();
                            q1_2 complaintsProxy = q1_2.c(realm, realm.o0(DbDiaryComplaints.class).m(entryKey));
                            cache.put(complaints, complaintsProxy);
                            new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            q1_2.d(realm, complaints, complaintsProxy);
                        }
                    }
                    RealmList sourceMoods = diary.realmGet$moods();
                    if (sourceMoods != null) {
                        RealmList<DbDiaryMoods> managedMoods = diaryProxy.realmGet$moods();
                        managedMoods.clear();
                        for (int i = 0; i < sourceMoods.size(); i++) {
                            DbDiaryMoods moods = (DbDiaryMoods) sourceMoods.get(i);
                            if ((DbDiaryMoods) cache.get(moods) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemoods.toString()");
                            }
                            long entryKey = managedMoods.k().n();
                            s1_2 moodsProxy = s1_2.c(realm, realm.o0(DbDiaryMoods.class).m(entryKey));
                            cache.put(moods, moodsProxy);
                            new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            s1_2.d(realm, moods, moodsProxy);
                        }
                    }
                    RealmList sourceNotes = diary.realmGet$notes();
                    if (sourceNotes != null) {
                        RealmList<DbDiaryNote> managedNotes = diaryProxy.realmGet$notes();
                        managedNotes.clear();
                        for (int i = 0; i < sourceNotes.size(); i++) {
                            DbDiaryNote note = (DbDiaryNote) sourceNotes.get(i);
                            if ((DbDiaryNote) cache.get(note) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenotes.toString()");
                            }
                            long entryKey = managedNotes.k().n();
                            u1 noteProxy = u1.c(realm, realm.o0(DbDiaryNote.class).m(entryKey));
                            cache.put(note, noteProxy);
                            new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            u1.d(realm, note, noteProxy);
                        }
                    }
                    RealmList sourceWeights = diary.realmGet$weightCircumferences();
                    if (sourceWeights != null) {
                        RealmList<DbDiaryWeightCircumference> managedWeights = diaryProxy.realmGet$weightCircumferences();
                        managedWeights.clear();
                        for (int i = 0; i < sourceWeights.size(); i++) {
                            DbDiaryWeightCircumference circumference = (DbDiaryWeightCircumference) sourceWeights.get(i);
                            if ((DbDiaryWeightCircumference) cache.get(circumference) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheweightCircumferences.toString()");
                            }
                            long entryKey = managedWeights.k().n();
                            y1_2 circumferenceProxy = y1_2.c(realm, realm.o0(DbDiaryWeightCircumference.class).m(entryKey));
                            cache.put(circumference, circumferenceProxy);
                            new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            y1_2.d(realm, circumference, circumferenceProxy);
                        }
                    }
                    RealmList sourceCategories = diary.realmGet$categories();
                    if (sourceCategories != null) {
                        RealmList<DbDiaryCategory> managedCategories = diaryProxy.realmGet$categories();
                        managedCategories.clear();
                        for (int i = 0; i < sourceCategories.size(); i++) {
                            DbDiaryCategory category = (DbDiaryCategory) sourceCategories.get(i);
                            if ((DbDiaryCategory) cache.get(category) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecategories.toString()");
                            }
                            long entryKey = managedCategories.k().n();
                            m1_2 categoryProxy = m1_2.c(realm, realm.o0(DbDiaryCategory.class).m(entryKey));
                            cache.put(category, categoryProxy);
                            HashMap categoryCache = new HashMap<>();
                            Set emptyFlags = Collections.EMPTY_SET;
                            m1_2.d(realm, category, categoryProxy, categoryCache);
                        }
                    }
                }
                diary = copiedDiary;
            }
            return (E) superclass.cast(diary);
        }
        // DbOverview copying, including any use of update, is done by a2_2.c with the shared cache
        // and flags.
        if (superclass.equals(DbOverview.class)) {
            return (E) superclass.cast(a2_2.c(realm, (a2_2.a_2) realm.j.a(DbOverview.class), (DbOverview) object, update, cache, flags));
        }
        if (superclass.equals(DbDiaryWeightCircumference.class)) {
            y1_2.a_2 columnInfo = (y1_2.a_2) realm.j.a(DbDiaryWeightCircumference.class);
            DbDiaryWeightCircumference circumference = (DbDiaryWeightCircumference) object;
            OsObjectSchemaInfo schemaInfo = y1_2.c;
            if (circumference instanceof v7.j_2 && !RealmObject.isFrozen(circumference)) {
                v7.j_2 proxy = (v7.j_2) circumference;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(circumference);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(circumference);
            if (cachedProxy != null) {
                circumference = (DbDiaryWeightCircumference) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(circumference);
                if (cachedCopy != null) {
                    circumference = (DbDiaryWeightCircumference) cachedCopy;
                } else {
                    Table table = realm.o0(DbDiaryWeightCircumference.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.H(columnInfo.e, circumference.realmGet$day());
                    builder.i(columnInfo.f, circumference.realmGet$weight());
                    builder.i(columnInfo.g, circumference.realmGet$circumference());
                    y1_2 circumferenceProxy = y1_2.c(realm, builder.i0());
                    cache.put(circumference, circumferenceProxy);
                    circumference = circumferenceProxy;
                }
            }
            return (E) superclass.cast(circumference);
        }
        // DbDiaryCategoryItem is also delegated, to k1_2.c, with update, cache and flags.
        if (superclass.equals(DbDiaryCategoryItem.class)) {
            return (E) superclass.cast(k1_2.c(realm, (k1_2.a_2) realm.j.a(DbDiaryCategoryItem.class),
                    (DbDiaryCategoryItem) object, update, cache, flags));
        }
        // DbChecklistItem copies id, title, url and the isDone flag; isDone goes through builder.c
        // instead of g0.
        if (superclass.equals(DbChecklistItem.class)) {
            e1_2.a_2 columnInfo = (e1_2.a_2) realm.j.a(DbChecklistItem.class);
            DbChecklistItem item = (DbChecklistItem) object;
            OsObjectSchemaInfo schemaInfo = e1_2.c;
            if (item instanceof v7.j_2 && !RealmObject.isFrozen(item)) {
                v7.j_2 proxy = (v7.j_2) item;
                if (proxy.a().e != null) {
                    BaseRealm objectRealm = proxy.a().e;
                    if (objectRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (objectRealm.c.c.equals(realm.c.c)) {
                        return (E) superclass.cast(item);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            v7.j_2 cachedProxy = cache.get(item);
            if (cachedProxy != null) {
                item = (DbChecklistItem) cachedProxy;
            } else {
                v7.j_2 cachedCopy = cache.get(item);
                if (cachedCopy != null) {
                    item = (DbChecklistItem) cachedCopy;
                } else {
                    Table table = realm.o0(DbChecklistItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g0(columnInfo.e, item.realmGet$id());
                    builder.g0(columnInfo.f, item.realmGet$title());
                    builder.g0(columnInfo.g, item.realmGet$url());
                    builder.c(columnInfo.h, item.realmGet$isDone());
                    e1_2 itemProxy = e1_2.c(realm, builder.i0());
                    cache.put(item, itemProxy);
                    item = itemProxy;
                }
            }
            return (E) superclass.cast(item);
        }
        // DbProductCategory is the last class checked, and anything else throws here.
        if (!superclass.equals(DbProductCategory.class)) {
            throw v7.k_2.e(superclass);
        }
        // c2_2.c receives cache and flags but not update.
        return (E) superclass.cast(c2_2.c(realm, (c2_2.a_2) realm.j.a(DbProductCategory.class), (DbProductCategory) object,
                cache, flags));
    }

    /**
     * Writes object into realm and returns its row key instead of a managed object. Only DbUser,
     * DbOverview and DbProductCategory are accepted. Each is written by a static method of its
     * type (e2_2.c, a2_2.d, c2_2.d) that receives the caller's cache of source object to key. The
     * thirteen classes that n reports true throw IllegalArgumentException, since they may be
     * stored only inside a parent. l writes the first element of a collection with these same
     * three calls.
     */
    @Override
    public final long k(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class superclass;
        if (object instanceof v7.j_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }

        if (superclass.equals(DbChecklistCategory.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbUser.class)) {
            return e2_2.c(realm, (DbUser) object, cache);
        } else if (superclass.equals(DbDiaryComplaints.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryCategory.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryNote.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryCategorySliderValue.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryMoods.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbArticle.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbChecklist.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiary.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbOverview.class)) {
            return a2_2.d(realm, (DbOverview) object, cache);
        } else if (superclass.equals(DbDiaryWeightCircumference.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbDiaryCategoryItem.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbChecklistItem.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (superclass.equals(DbProductCategory.class)) {
            return c2_2.d(realm, (DbProductCategory) object, cache);
        } else {
            throw v7.k_2.e(superclass);
        }
    }

    /**
     * Writes object's current values into realm and returns its row key, reusing the stored row
     * with the same primary key when one exists: id for DbUser, week for DbOverview. Those two
     * classes are written inline, and each nullable column is set explicitly, null included, so a
     * rerun with changed values replaces the old ones. DbProductCategory goes to c2_2.e, and the
     * thirteen nested classes throw as in k. Unlike a, this method never compares the realms' b
     * fields.
     */
    @Override
    public final long m(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class superclass;
        if (object instanceof v7.j_2) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(DbChecklistCategory.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbUser.class)) {
            DbUser user = (DbUser) object;
            OsObjectSchemaInfo schemaInfo = e2_2.c;
            // An unfrozen user attached to a realm with the same c.c is not rewritten. The key
            // read through N() on its row is returned as is, and no cache entry is added for it.
            if (user instanceof v7.j_2 && !RealmObject.isFrozen(user)) {
                v7.j_2 proxy = (v7.j_2) user;
                if (proxy.a().e != null && proxy.a().e.c.c.equals(realm.c.c)) {
                    return proxy.a().c.N();
                }
            }
            Table table = realm.o0(DbUser.class);
            long tableNativePtr = table.a;
            e2_2.a_2 columnInfo = (e2_2.a_2) realm.j.a(DbUser.class);
            long primaryKeyColumn = columnInfo.e;
            String primaryKeyValue = user.realmGet$id();
            long nativeFindFirstString;
            // A null id skips the search. The code treats -1L as no match and creates a row with
            // the id as primary key. Example: id "u1" with no stored row gives -1 and then a new
            // row. Calling again with "u1" finds that row and overwrites its fields instead of
            // adding a second row.
            if (primaryKeyValue != null) {
                nativeFindFirstString = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKeyValue);
            } else {
                nativeFindFirstString = -1L;
            }
            if (nativeFindFirstString == -1L) {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            }
            Long rowKey = nativeFindFirstString;
            // cache is cast to HashMap, so callers must pass a HashMap or this throws
            // ClassCastException. The user's key is cached before any nested value is examined.
            HashMap keyCache = (HashMap) cache;
            keyCache.put(user, rowKey);
            // babyDateOfBirth has no null branch, unlike the String, Boolean and Number columns
            // after it.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, nativeFindFirstString, user.realmGet$babyDateOfBirth(), false);
            String babyName = user.realmGet$babyName();
            // Null values are written as null, not skipped. The row may be an existing one found
            // by id, and skipping would leave its old value in place.
            if (babyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, nativeFindFirstString, babyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeFindFirstString, false);
            }
            String babyGender = user.realmGet$babyGender();
            if (babyGender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, nativeFindFirstString, babyGender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeFindFirstString, false);
            }
            Boolean firstBaby = user.realmGet$firstBaby();
            if (firstBaby != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, nativeFindFirstString, firstBaby, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, nativeFindFirstString, false);
            }
            // babyBornDate is read as a Number and written through longValue(). A null Number
            // writes null, not zero.
            Number babyBornDate = user.realmGet$babyBornDate();
            if (babyBornDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, nativeFindFirstString, babyBornDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, nativeFindFirstString, false);
            }
            DbDiary diary = user.realmGet$dbDiary();
            f2_2 userAccessor;
            // A diary already cached in this call is rejected, since it can have only one parent.
            // The message is built from the cached key.
            if (diary != null) {
                Long cachedKey = (Long) keyCache.get(diary);
                if (cachedKey != null) {
                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedKey,
                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                long diaryColumn = columnInfo.k;
                OsObjectSchemaInfo diarySchemaInfo = w1_2.h;
                // writeDiary wraps the whole diary write so that an unfrozen diary attached to a
                // realm with this c.c can leave it with break. In that case only N() is read from
                // its row, and none of its lists are touched. userAccessor is assigned on every
                // path into this block and in the null-diary branch, so the checklist step below
                // can always read from it.
                writeDiary: {
                    v7.j_2 diaryProxy;
                    if (diary instanceof v7.j_2 && !RealmObject.isFrozen(diary) && (diaryProxy = (v7.j_2) diary).a().e != null) {
                        String diaryPath = diaryProxy.a().e.c.c;
                        userAccessor = user;
                        if (diaryPath.equals(realm.c.c)) {
                            diaryProxy.a().c.N();
                            break writeDiary;
                        }
                    } else {
                        userAccessor = user;
                    }
                    Table diaryTable = realm.o0(DbDiary.class);
                    Objects.requireNonNull(diaryTable);
                    w1_2.a_2 diaryColumnInfo = (w1_2.a_2) realm.j.a(DbDiary.class);
                    // A nested diary row is created in the user row's column k with
                    // OsObject.createEmbeddedObject, and its key is cached at once. Each of the
                    // five lists below is built on that diary row.
                    long diaryKey = OsObject.createEmbeddedObject(table, nativeFindFirstString, diaryColumn);
                    keyCache.put(diary, diaryKey);
                    // Every diary list follows one pattern. An OsList is built on the diary row
                    // for the list's column, and I() is called on it before any source entry is
                    // appended. That call happens even when the source list is null, in which case
                    // nothing is appended.
                    OsList complaintsList = new OsList(diaryTable.m(diaryKey), diaryColumnInfo.e);
                    RealmList complaintsEntries = diary.realmGet$complaints();
                    complaintsList.I();
                    if (complaintsEntries != null) {
                        // Each complaint is first checked against cache. An unfrozen complaint
                        // attached to a realm with this c.c is then skipped, with only its row's
                        // N() read. Any other complaint is written as a new nested row in the
                        // diary's complaints column, with its key cached.
                        for (DbDiaryComplaints complaints : (RealmList<DbDiaryComplaints>) complaintsEntries) {
                            Long cachedEntryKey = (Long) keyCache.get(complaints);
                            if (cachedEntryKey != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedEntryKey,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long complaintsColumn = diaryColumnInfo.e;
                            OsObjectSchemaInfo entrySchemaInfo = q1_2.d;
                            v7.j_2 entryProxy;
                            if (complaints instanceof v7.j_2 && !RealmObject.isFrozen(complaints)
                                    && (entryProxy = (v7.j_2) complaints).a().e != null && entryProxy.a().e.c.c.equals(realm.c.c)) {
                                entryProxy.a().c.N();
                            } else {
                                Table entryTable = realm.o0(DbDiaryComplaints.class);
                                long entryTablePtr = entryTable.a;
                                q1_2.a_2 entryColumnInfo = (q1_2.a_2) realm.j.a(DbDiaryComplaints.class);
                                long entryKey = OsObject.createEmbeddedObject(diaryTable, diaryKey,
                                        complaintsColumn);
                                Long boxedEntryKey = entryKey;
                                r1_2 complaintsAccessor = complaints;
                                keyCache.put(complaintsAccessor, boxedEntryKey);
                                Table.nativeSetLong(entryTablePtr, entryColumnInfo.e, entryKey, complaintsAccessor.realmGet$day(), false);
                                OsList predefinedList = new OsList(entryTable.m(entryKey), entryColumnInfo.f);
                                predefinedList.I();
                                RealmList<String> predefinedComplaints = complaintsAccessor.realmGet$predefinedComplaints();
                                if (predefinedComplaints != null) {
                                    // Null strings keep their place through predefinedList.h(),
                                    // and the others go through l, so the stored list has the same
                                    // length and order as the source. Example: ["a", null, "b"]
                                    // gives the calls l("a"), h(), l("b").
                                    for (String predefined : predefinedComplaints) {
                                        if (predefined == null) {
                                            predefinedList.h();
                                            continue;
                                        }
                                        predefinedList.l(predefined);
                                    }
                                }
                                // customComplaint is either written or set to null, never left as
                                // it was.
                                String customComplaint = complaintsAccessor.realmGet$customComplaint();
                                if (customComplaint != null) {
                                    Table.nativeSetString(entryTablePtr, entryColumnInfo.g, entryKey, customComplaint, false);
                                } else {
                                    Table.nativeSetNull(entryTablePtr, entryColumnInfo.g, entryKey, false);
                                }
                            }
                        }
                    }
                    x1_2 diaryAccessor = diary;
                    // Moods follow the same steps as complaints, in column f, with predefinedMoods
                    // and customMood.
                    OsList moodsList = new OsList(diaryTable.m(diaryKey), diaryColumnInfo.f);
                    RealmList<DbDiaryMoods> moodsEntries = diaryAccessor.realmGet$moods();
                    moodsList.I();
                    if (moodsEntries != null) {
                        for (DbDiaryMoods moods : moodsEntries) {
                            Long cachedEntryKey = (Long) keyCache.get(moods);
                            if (cachedEntryKey != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedEntryKey,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long moodsColumn = diaryColumnInfo.f;
                            OsObjectSchemaInfo entrySchemaInfo = s1_2.d;
                            v7.j_2 entryProxy;
                            if (moods instanceof v7.j_2 && !RealmObject.isFrozen(moods) && (entryProxy = (v7.j_2) moods).a().e != null
                                    && entryProxy.a().e.c.c.equals(realm.c.c)) {
                                entryProxy.a().c.N();
                            } else {
                                Table entryTable = realm.o0(DbDiaryMoods.class);
                                long entryTablePtr = entryTable.a;
                                s1_2.a_2 entryColumnInfo = (s1_2.a_2) realm.j.a(DbDiaryMoods.class);
                                long entryKey = OsObject.createEmbeddedObject(diaryTable, diaryKey,
                                        moodsColumn);
                                keyCache.put(moods, entryKey);
                                Table.nativeSetLong(entryTablePtr, entryColumnInfo.e, entryKey, moods.realmGet$day(), false);
                                OsList predefinedList = new OsList(entryTable.m(entryKey), entryColumnInfo.f);
                                predefinedList.I();
                                RealmList predefinedMoods = moods.realmGet$predefinedMoods();
                                if (predefinedMoods != null) {
                                    for (String predefined : (RealmList<String>) predefinedMoods) {
                                        if (predefined == null) {
                                            predefinedList.h();
                                            continue;
                                        }
                                        predefinedList.l(predefined);
                                    }
                                }
                                String customMood = moods.realmGet$customMood();
                                if (customMood != null) {
                                    Table.nativeSetString(entryTablePtr, entryColumnInfo.g, entryKey, customMood, false);
                                } else {
                                    Table.nativeSetNull(entryTablePtr, entryColumnInfo.g, entryKey, false);
                                }
                            }
                        }
                    }
                    // Notes use continue in place of else but have the same three outcomes. A
                    // cached note is rejected, an attached one is skipped, and any other note
                    // becomes a new nested row with day and note.
                    OsList notesList = new OsList(diaryTable.m(diaryKey), diaryColumnInfo.g);
                    RealmList<DbDiaryNote> noteEntries = diaryAccessor.realmGet$notes();
                    notesList.I();
                    if (noteEntries != null) {
                        for (DbDiaryNote note : noteEntries) {
                            Long cachedEntryKey = (Long) keyCache.get(note);
                            if (cachedEntryKey != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedEntryKey,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long notesColumn = diaryColumnInfo.g;
                            OsObjectSchemaInfo entrySchemaInfo = u1.c;
                            if (note instanceof v7.j_2 && !RealmObject.isFrozen(note)) {
                                v7.j_2 entryProxy = (v7.j_2) note;
                                if (entryProxy.a().e != null && entryProxy.a().e.c.c.equals(realm.c.c)) {
                                    entryProxy.a().c.N();
                                    continue;
                                }
                            }
                            long entryTablePtr = realm.o0(DbDiaryNote.class).a;
                            u1.a_2 entryColumnInfo = (u1.a_2) realm.j.a(DbDiaryNote.class);
                            long entryKey = OsObject.createEmbeddedObject(diaryTable, diaryKey, notesColumn);
                            keyCache.put(note, entryKey);
                            Table.nativeSetLong(entryTablePtr, entryColumnInfo.e, entryKey, note.realmGet$day(), false);
                            String noteText = note.realmGet$note();
                            if (noteText != null) {
                                Table.nativeSetString(entryTablePtr, entryColumnInfo.f, entryKey, noteText, false);
                                continue;
                            }
                            Table.nativeSetNull(entryTablePtr, entryColumnInfo.f, entryKey, false);
                        }
                    }
                    // Each weight entry writes day, then weight and circumference as Numbers
                    // through longValue(); a null Number is written as null.
                    OsList weightsList = new OsList(diaryTable.m(diaryKey), diaryColumnInfo.h);
                    RealmList<DbDiaryWeightCircumference> weightEntries = diaryAccessor.realmGet$weightCircumferences();
                    weightsList.I();
                    if (weightEntries != null) {
                        for (DbDiaryWeightCircumference circumference : weightEntries) {
                            Long cachedEntryKey = (Long) keyCache.get(circumference);
                            if (cachedEntryKey != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedEntryKey,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long weightsColumn = diaryColumnInfo.h;
                            OsObjectSchemaInfo entrySchemaInfo = y1_2.c;
                            v7.j_2 entryProxy;
                            if (circumference instanceof v7.j_2 && !RealmObject.isFrozen(circumference)
                                    && (entryProxy = (v7.j_2) circumference).a().e != null && entryProxy.a().e.c.c.equals(realm.c.c)) {
                                entryProxy.a().c.N();
                            } else {
                                long entryTablePtr = realm.o0(DbDiaryWeightCircumference.class).a;
                                y1_2.a_2 entryColumnInfo = (y1_2.a_2) realm.j.a(DbDiaryWeightCircumference.class);
                                long entryKey = OsObject.createEmbeddedObject(diaryTable, diaryKey,
                                        weightsColumn);
                                keyCache.put(circumference, entryKey);
                                Table.nativeSetLong(entryTablePtr, entryColumnInfo.e, entryKey, circumference.realmGet$day(),
                                        false);
                                Number weight = circumference.realmGet$weight();
                                if (weight != null) {
                                    Table.nativeSetLong(entryTablePtr, entryColumnInfo.f, entryKey, weight.longValue(), false);
                                } else {
                                    Table.nativeSetNull(entryTablePtr, entryColumnInfo.f, entryKey, false);
                                }
                                Number circumferenceValue = circumference.realmGet$circumference();
                                if (circumferenceValue != null) {
                                    Table.nativeSetLong(entryTablePtr, entryColumnInfo.g, entryKey, circumferenceValue.longValue(), false);
                                } else {
                                    Table.nativeSetNull(entryTablePtr, entryColumnInfo.g, entryKey, false);
                                }
                            }
                        }
                    }
                    // Each category carries four nullable strings, start and end written as longs
                    // with no null branch, and a nested items list built on the category's own
                    // row.
                    OsList categoriesList = new OsList(diaryTable.m(diaryKey), diaryColumnInfo.i);
                    RealmList<DbDiaryCategory> categoryEntries = diaryAccessor.realmGet$categories();
                    categoriesList.I();
                    if (categoryEntries != null) {
                        for (DbDiaryCategory category : categoryEntries) {
                            Long cachedEntryKey = (Long) keyCache.get(category);
                            if (cachedEntryKey != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedEntryKey,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long categoriesColumn = diaryColumnInfo.i;
                            OsObjectSchemaInfo entrySchemaInfo = m1_2.d;
                            v7.j_2 entryProxy;
                            if (category instanceof v7.j_2 && !RealmObject.isFrozen(category)
                                    && (entryProxy = (v7.j_2) category).a().e != null && entryProxy.a().e.c.c.equals(realm.c.c)) {
                                entryProxy.a().c.N();
                            } else {
                                Table categoryTable = realm.o0(DbDiaryCategory.class);
                                long categoryTablePtr = categoryTable.a;
                                m1_2.a_2 categoryColumnInfo = (m1_2.a_2) realm.j.a(DbDiaryCategory.class);
                                long categoryKey = OsObject.createEmbeddedObject(diaryTable, diaryKey,
                                        categoriesColumn);
                                keyCache.put(category, categoryKey);
                                String id = category.realmGet$id();
                                if (id != null) {
                                    Table.nativeSetString(categoryTablePtr, categoryColumnInfo.e, categoryKey, id, false);
                                } else {
                                    Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.e, categoryKey, false);
                                }
                                String title = category.realmGet$title();
                                if (title != null) {
                                    Table.nativeSetString(categoryTablePtr, categoryColumnInfo.f, categoryKey, title, false);
                                } else {
                                    Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.f, categoryKey, false);
                                }
                                String subtitle = category.realmGet$subtitle();
                                if (subtitle != null) {
                                    Table.nativeSetString(categoryTablePtr, categoryColumnInfo.g, categoryKey, subtitle, false);
                                } else {
                                    Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.g, categoryKey, false);
                                }
                                String icon = category.realmGet$icon();
                                if (icon != null) {
                                    Table.nativeSetString(categoryTablePtr, categoryColumnInfo.h, categoryKey, icon, false);
                                } else {
                                    Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.h, categoryKey, false);
                                }
                                Table.nativeSetLong(categoryTablePtr, categoryColumnInfo.i, categoryKey, category.realmGet$start(), false);
                                Table.nativeSetLong(categoryTablePtr, categoryColumnInfo.j, categoryKey, category.realmGet$end(), false);
                                // Items go into column k of the category row, and the cached,
                                // attached and new-row cases apply at this level too.
                                OsList itemsList = new OsList(categoryTable.m(categoryKey), categoryColumnInfo.k);
                                RealmList itemEntries = category.realmGet$items();
                                itemsList.I();
                                if (itemEntries != null) {
                                    for (DbDiaryCategoryItem item : (RealmList<DbDiaryCategoryItem>) itemEntries) {
                                        Long cachedItemKey = (Long) keyCache.get(item);
                                        if (cachedItemKey != null) {
                                            throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedItemKey,
                                                    android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                        }
                                        long itemsColumn = categoryColumnInfo.k;
                                        OsObjectSchemaInfo itemSchemaInfo = k1_2.d;
                                        v7.j_2 itemProxy;
                                        if (item instanceof v7.j_2 && !RealmObject.isFrozen(item)
                                                && (itemProxy = (v7.j_2) item).a().e != null && itemProxy.a().e.c.c.equals(realm.c.c)) {
                                            itemProxy.a().c.N();
                                        } else {
                                            Table itemTable = realm.o0(DbDiaryCategoryItem.class);
                                            long itemTablePtr = itemTable.a;
                                            k1_2.a_2 itemColumnInfo = (k1_2.a_2) realm.j.a(DbDiaryCategoryItem.class);
                                            long itemKey = OsObject.createEmbeddedObject(categoryTable,
                                                    categoryKey, itemsColumn);
                                            keyCache.put(item, itemKey);
                                            String type = item.realmGet$type();
                                            if (type != null) {
                                                Table.nativeSetString(itemTablePtr, itemColumnInfo.e, itemKey, type, false);
                                            } else {
                                                Table.nativeSetNull(itemTablePtr, itemColumnInfo.e, itemKey, false);
                                            }
                                            String headline = item.realmGet$headline();
                                            if (headline != null) {
                                                Table.nativeSetString(itemTablePtr, itemColumnInfo.f, itemKey, headline, false);
                                            } else {
                                                Table.nativeSetNull(itemTablePtr, itemColumnInfo.f, itemKey, false);
                                            }
                                            String valueType = item.realmGet$valueType();
                                            if (valueType != null) {
                                                Table.nativeSetString(itemTablePtr, itemColumnInfo.g, itemKey, valueType, false);
                                            } else {
                                                Table.nativeSetNull(itemTablePtr, itemColumnInfo.g, itemKey, false);
                                            }
                                            // min and max are single nested values in columns h
                                            // and i, written by o1_2.d with the caller's cache. A
                                            // null one has that link cleared with
                                            // Table.nativeNullifyLink.
                                            DbDiaryCategorySliderValue min = item.realmGet$min();
                                            if (min != null) {
                                                Long cachedValueKey = (Long) keyCache.get(min);
                                                if (cachedValueKey != null) {
                                                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedValueKey,
                                                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                                }
                                                o1_2.d(realm, itemTable, itemColumnInfo.h, itemKey, min, cache);
                                            } else {
                                                Table.nativeNullifyLink(itemTablePtr, itemColumnInfo.h, itemKey);
                                            }
                                            DbDiaryCategorySliderValue max = item.realmGet$max();
                                            if (max != null) {
                                                Long cachedValueKey = (Long) keyCache.get(max);
                                                if (cachedValueKey != null) {
                                                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedValueKey,
                                                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                                }
                                                o1_2.d(realm, itemTable, itemColumnInfo.i, itemKey, max, cache);
                                            } else {
                                                Table.nativeNullifyLink(itemTablePtr, itemColumnInfo.i, itemKey);
                                            }
                                            // values is a list of DbDiaryCategoryCheckbox in
                                            // column j. Each entry is checked against cache and
                                            // written onto the item row by i1_2.d. addButton is a
                                            // single checkbox in column k, and its link is
                                            // nullified when it is absent.
                                            OsList valuesList = new OsList(itemTable.m(itemKey), itemColumnInfo.j);
                                            RealmList valueEntries = item.realmGet$values();
                                            valuesList.I();
                                            if (valueEntries != null) {
                                                for (DbDiaryCategoryCheckbox checkbox : (RealmList<DbDiaryCategoryCheckbox>) valueEntries) {
                                                    Long cachedCheckboxKey = (Long) keyCache.get(checkbox);
                                                    if (cachedCheckboxKey != null) {
                                                        throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedCheckboxKey,
                                                                android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                                    }
                                                    i1_2.d(realm, itemTable, itemColumnInfo.j, itemKey, checkbox, cache);
                                                }
                                            }
                                            DbDiaryCategoryCheckbox addButton = item.realmGet$addButton();
                                            if (addButton != null) {
                                                Long cachedCheckboxKey = (Long) keyCache.get(addButton);
                                                if (cachedCheckboxKey != null) {
                                                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedCheckboxKey,
                                                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                                }
                                                i1_2.d(realm, itemTable, itemColumnInfo.k, itemKey, addButton, cache);
                                            } else {
                                                Table.nativeNullifyLink(itemTablePtr, itemColumnInfo.k, itemKey);
                                            }
                                            // A null userValue is replaced with RealmAny.g(), so
                                            // nativeSetRealmAny always receives a value, and a
                                            // non-object value passes through unchanged. For an
                                            // object value, a key already in cache is wrapped in
                                            // s_2. Otherwise the object is written first through
                                            // realm.c.j.m with the same cache, and the RealmAny is
                                            // rebuilt from realm.H on that result.
                                            RealmAny userValue = item.realmGet$userValue();
                                            if (userValue == null) {
                                                userValue = RealmAny.g();
                                            } else if (userValue.a.b == RealmAny.Type.OBJECT) {
                                                // Linked objects are stored first and referenced by key
                                                Class valueClass = userValue.e();
                                                RealmModel linkedObject = userValue.b(valueClass);
                                                Long linkedKey = (Long) keyCache.get(linkedObject);
                                                if (linkedKey != null) {
                                                    userValue = new RealmAny(new s_2(linkedKey));
                                                } else {
                                                    userValue = RealmAny.h(realm.H(valueClass, null, realm.c.j.m(realm, linkedObject, cache)));
                                                }
                                            }
                                            // The RealmAny reaches the native setter as the long
                                            // from userValue.d(). sortOrder is then written as a
                                            // long with no null branch.
                                            long userValueColumn = itemColumnInfo.l;
                                            long userValuePtr = userValue.d();
                                            Table.nativeSetRealmAny(itemTablePtr, userValueColumn, itemKey, userValuePtr, false);
                                            Table.nativeSetLong(itemTablePtr, itemColumnInfo.m, itemKey, item.realmGet$sortOrder(), false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With no diary, column k of the user row is nullified. userAccessor is assigned
                // here too, so the checklist step has it.
                userAccessor = user;
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, nativeFindFirstString);
            }
            // The checklist is handled like the diary, but with one list instead of five:
            // categories, each holding an items list.
            DbChecklist checklist = userAccessor.realmGet$dbChecklist();
            if (checklist != null) {
                Long cachedKey = (Long) keyCache.get(checklist);
                if (cachedKey != null) {
                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedKey,
                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                long checklistColumn = columnInfo.l;
                OsObjectSchemaInfo checklistSchemaInfo = g1.d;
                // An unfrozen checklist attached to a realm with this c.c ends the method early.
                // The value returned is the same key as the final return, because the checklist is
                // the last column written for a user.
                if (checklist instanceof v7.j_2 && !RealmObject.isFrozen(checklist)) {
                    v7.j_2 checklistProxy = (v7.j_2) checklist;
                    if (checklistProxy.a().e != null && checklistProxy.a().e.c.c.equals(realm.c.c)) {
                        checklistProxy.a().c.N();
                        return nativeFindFirstString;
                    }
                }
                Table checklistTable = realm.o0(DbChecklist.class);
                Objects.requireNonNull(checklistTable);
                g1.a_2 checklistColumnInfo = (g1.a_2) realm.j.a(DbChecklist.class);
                // A new nested checklist row is created in the user row's column l, and its key is
                // cached before its categories are written.
                long checklistKey = OsObject.createEmbeddedObject(table, nativeFindFirstString, checklistColumn);
                keyCache.put(checklist, checklistKey);
                OsList categoriesList = new OsList(checklistTable.m(checklistKey), checklistColumnInfo.e);
                RealmList categoryEntries = checklist.realmGet$dbChecklistCategories();
                categoriesList.I();
                if (categoryEntries != null) {
                    for (DbChecklistCategory category : (RealmList<DbChecklistCategory>) categoryEntries) {
                        Long cachedCategoryKey = (Long) keyCache.get(category);
                        if (cachedCategoryKey != null) {
                            throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedCategoryKey,
                                    android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                        }
                        long categoriesColumn = checklistColumnInfo.e;
                        OsObjectSchemaInfo categorySchemaInfo = c1_2.d;
                        v7.j_2 categoryProxy;
                        if (category instanceof v7.j_2 && !RealmObject.isFrozen(category)
                                && (categoryProxy = (v7.j_2) category).a().e != null && categoryProxy.a().e.c.c.equals(realm.c.c)) {
                            categoryProxy.a().c.N();
                        } else {
                            Table categoryTable = realm.o0(DbChecklistCategory.class);
                            long categoryTablePtr = categoryTable.a;
                            c1_2.a_2 categoryColumnInfo = (c1_2.a_2) realm.j.a(DbChecklistCategory.class);
                            long categoryKey = OsObject.createEmbeddedObject(checklistTable, checklistKey, categoriesColumn);
                            keyCache.put(category, categoryKey);
                            String id = category.realmGet$id();
                            if (id != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.e, categoryKey, id, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.e, categoryKey, false);
                            }
                            String title = category.realmGet$title();
                            if (title != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.f, categoryKey, title, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.f, categoryKey, false);
                            }
                            String subtitle = category.realmGet$subtitle();
                            if (subtitle != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.g, categoryKey, subtitle, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.g, categoryKey, false);
                            }
                            String icon = category.realmGet$icon();
                            if (icon != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.h, categoryKey, icon, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.h, categoryKey, false);
                            }
                            // In this category type info, start and end are strings written with
                            // nativeSetString, while DbDiaryCategory's start and end above are
                            // longs. The two types cannot share code for these columns.
                            String info = category.realmGet$info();
                            if (info != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.i, categoryKey, info, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.i, categoryKey, false);
                            }
                            String start = category.realmGet$start();
                            if (start != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.j, categoryKey, start, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.j, categoryKey, false);
                            }
                            String end = category.realmGet$end();
                            if (end != null) {
                                Table.nativeSetString(categoryTablePtr, categoryColumnInfo.k, categoryKey, end, false);
                            } else {
                                Table.nativeSetNull(categoryTablePtr, categoryColumnInfo.k, categoryKey, false);
                            }
                            OsList itemsList = new OsList(categoryTable.m(categoryKey), categoryColumnInfo.l);
                            RealmList itemEntries = category.realmGet$items();
                            itemsList.I();
                            if (itemEntries != null) {
                                // Checklist items get id, title and url as nullable strings, and
                                // isDone as a boolean with no null branch.
                                for (DbChecklistItem item : (RealmList<DbChecklistItem>) itemEntries) {
                                    Long cachedItemKey = (Long) keyCache.get(item);
                                    if (cachedItemKey != null) {
                                        throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedItemKey,
                                                android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                    }
                                    long itemsColumn = categoryColumnInfo.l;
                                    OsObjectSchemaInfo itemSchemaInfo = e1_2.c;
                                    if (item instanceof v7.j_2 && !RealmObject.isFrozen(item)) {
                                        v7.j_2 itemProxy = (v7.j_2) item;
                                        if (itemProxy.a().e != null && itemProxy.a().e.c.c.equals(realm.c.c)) {
                                            itemProxy.a().c.N();
                                            continue;
                                        }
                                    }
                                    long itemTablePtr = realm.o0(DbChecklistItem.class).a;
                                    e1_2.a_2 itemColumnInfo = (e1_2.a_2) realm.j.a(DbChecklistItem.class);
                                    long itemKey = OsObject.createEmbeddedObject(categoryTable,
                                            categoryKey, itemsColumn);
                                    keyCache.put(item, itemKey);
                                    String itemId = item.realmGet$id();
                                    if (itemId != null) {
                                        Table.nativeSetString(itemTablePtr, itemColumnInfo.e, itemKey, itemId, false);
                                    } else {
                                        Table.nativeSetNull(itemTablePtr, itemColumnInfo.e, itemKey, false);
                                    }
                                    String itemTitle = item.realmGet$title();
                                    if (itemTitle != null) {
                                        Table.nativeSetString(itemTablePtr, itemColumnInfo.f, itemKey, itemTitle, false);
                                    } else {
                                        Table.nativeSetNull(itemTablePtr, itemColumnInfo.f, itemKey, false);
                                    }
                                    String itemUrl = item.realmGet$url();
                                    if (itemUrl != null) {
                                        Table.nativeSetString(itemTablePtr, itemColumnInfo.g, itemKey, itemUrl, false);
                                    } else {
                                        Table.nativeSetNull(itemTablePtr, itemColumnInfo.g, itemKey, false);
                                    }
                                    Table.nativeSetBoolean(itemTablePtr, itemColumnInfo.h, itemKey, item.realmGet$isDone(),
                                            false);
                                }
                            }
                        }
                    }
                }
            } else {
                // With no checklist, column l of the user row is nullified.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, nativeFindFirstString);
            }
            // The user's row key, the same value cached near the start of this branch.
            return nativeFindFirstString;
        }
        if (superclass.equals(DbDiaryComplaints.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryCategory.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryNote.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryCategorySliderValue.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryMoods.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbArticle.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbChecklist.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiary.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        // DbOverview is written like DbUser. An unfrozen overview attached to a realm with the
        // same c.c returns its existing key. Otherwise the row is found or created by week, and
        // every column is overwritten.
        if (superclass.equals(DbOverview.class)) {
            DbOverview overview = (DbOverview) object;
            OsObjectSchemaInfo schemaInfo = a2_2.e;
            if (overview instanceof v7.j_2 && !RealmObject.isFrozen(overview)) {
                v7.j_2 proxy = (v7.j_2) overview;
                if (proxy.a().e != null && proxy.a().e.c.c.equals(realm.c.c)) {
                    return proxy.a().c.N();
                }
            }
            Table table = realm.o0(DbOverview.class);
            long tableNativePtr = table.a;
            a2_2.a_2 columnInfo = (a2_2.a_2) realm.j.a(DbOverview.class);
            long primaryKeyColumn = columnInfo.e;
            // week is a byte. The row found by Table.nativeFindFirstInt is reused, and when the
            // search gives -1L a new row is created with week as its primary key. Example: week 12
            // with no stored row creates a row keyed 12, and a second write of week 12 reuses that
            // row.
            long nativeFindFirstInt;
            if (Byte.valueOf(overview.realmGet$week()) != null) {
                nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumn, overview.realmGet$week());
            } else {
                nativeFindFirstInt = -1L;
            }
            if (nativeFindFirstInt == -1L) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, overview.realmGet$week());
            }
            Long rowKey = nativeFindFirstInt;
            HashMap<RealmModel, Long> keyCache = (HashMap) cache;
            keyCache.put(overview, rowKey);
            // blogArticle is a single nested DbArticle in column f, written by a1_2.d. One that is
            // already cached throws, and a null one has its link nullified.
            DbArticle blogArticle = overview.realmGet$blogArticle();
            if (blogArticle != null) {
                Long cachedKey = keyCache.get(blogArticle);
                if (cachedKey != null) {
                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedKey,
                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                a1_2.d(realm, table, columnInfo.f, nativeFindFirstInt, blogArticle, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, nativeFindFirstInt);
            }
            // Both tip strings are either written or set to null, never left as they were.
            String midwifeTip = overview.realmGet$midwifeTip();
            if (midwifeTip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, nativeFindFirstInt, midwifeTip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeFindFirstInt, false);
            }
            String mumtip = overview.realmGet$mumtip();
            if (mumtip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, nativeFindFirstInt, mumtip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeFindFirstInt, false);
            }
            // productCategories links to DbProductCategory rows. n reports that class false and k
            // stores it on its own, so a category already in cache has its key reused and nothing
            // is thrown; uncached ones are written by c2_2.e. Example: a source of 3 against a
            // stored list for which W() is 3 sets indexes 0, 1 and 2 with T. If W() is 5, the list
            // goes through I() and gets 3 keys appended with k. A null source list goes through
            // I() with nothing appended.
            OsList productCategoriesOsList = new OsList(table.m(nativeFindFirstInt), columnInfo.i);
            RealmList productCategoriesList = overview.realmGet$productCategories();
            if (productCategoriesList != null && productCategoriesList.size() == productCategoriesOsList.W()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = productCategoriesList.size();
                for (int i = 0; i < size; i++) {
                    DbProductCategory category = (DbProductCategory) productCategoriesList.get(i);
                    Long cacheItem = keyCache.get(category);
                    if (cacheItem == null) {
                        cacheItem = c2_2.e(realm, category, cache);
                    }
                    productCategoriesOsList.T(i, cacheItem);
                }
            } else {
                // Otherwise, delete the existing list and populate it from scratch
                productCategoriesOsList.I();
                if (productCategoriesList != null) {
                    for (DbProductCategory category : (RealmList<DbProductCategory>) productCategoriesList) {
                        Long cacheItem = keyCache.get(category);
                        if (cacheItem == null) {
                            cacheItem = c2_2.e(realm, category, cache);
                        }
                        productCategoriesOsList.k(cacheItem);
                    }
                }
            }
            // adviceArticles are nested DbArticle values, unlike productCategories. The list goes
            // through I() first, and each article is written into column j by a1_2.d. An article
            // already cached throws, because it can have only one parent.
            OsList adviceArticlesOsList = new OsList(table.m(nativeFindFirstInt), columnInfo.j);
            RealmList adviceArticlesList = overview.realmGet$adviceArticles();
            adviceArticlesOsList.I();
            if (adviceArticlesList != null) {
                for (DbArticle adviceArticle : (RealmList<DbArticle>) adviceArticlesList) {
                    Long cacheItem = keyCache.get(adviceArticle);
                    if (cacheItem != null) {
                        throw new IllegalArgumentException(android.support.v4.media.a_2.k(cacheItem,
                                android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                    a1_2.d(realm, table, columnInfo.j, nativeFindFirstInt, adviceArticle, cache);
                }
            }
            // Returns the overview's row key.
            return nativeFindFirstInt;
        }
        if (superclass.equals(DbDiaryWeightCircumference.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbDiaryCategoryItem.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (superclass.equals(DbChecklistItem.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        // DbProductCategory, the last class, is written by c2_2.e, the same call used for uncached
        // product categories inside an overview.
        if (!superclass.equals(DbProductCategory.class)) {
            throw v7.k_2.e(superclass);
        }
        return c2_2.e(realm, (DbProductCategory) object, cache);
    }

    /**
     * Writes a whole collection of objects of one model class. The first element decides the class
     * and is written by the same static method k uses for it. The remaining elements are cast to
     * that class and written inline, so a collection that mixes classes fails with
     * ClassCastException at the first element of another class. An empty collection writes
     * nothing.
     */
    @Override
    public final void l(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One HashMap, sized to the collection, is the cache for the whole batch. A later element
        // already present as a key is skipped, and a nested value that already has a key in it is
        // rejected as having two parents.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class superclass;
            if (object instanceof v7.j_2) {
                superclass = object.getClass().getSuperclass();
            } else {
                superclass = object.getClass();
            }

            // For the first element, the thirteen nested classes throw at once. The other three
            // are written by e2_2.c, a2_2.d or c2_2.d with the batch cache, exactly as k does.
            if (superclass.equals(DbChecklistCategory.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbUser.class)) {
                e2_2.c(realm, (DbUser) object, cache);
            } else if (superclass.equals(DbDiaryComplaints.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryCategory.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryNote.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryCategorySliderValue.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryMoods.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbArticle.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbChecklist.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiary.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbOverview.class)) {
                a2_2.d(realm, (DbOverview) object, cache);
            } else if (superclass.equals(DbDiaryWeightCircumference.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbDiaryCategoryItem.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbChecklistItem.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(DbProductCategory.class)) {
                c2_2.d(realm, (DbProductCategory) object, cache);
            } else {
                throw v7.k_2.e(superclass);
            }
            // The remaining elements are written in one loop per class. The table, its native
            // pointer and the column information are read once, before the loop.
            if (iterator.hasNext()) {
                if (superclass.equals(DbChecklistCategory.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbUser.class)) {
                    OsObjectSchemaInfo schemaInfo = e2_2.c;
                    Table table = realm.o0(DbUser.class);
                    long tableNativePtr = table.a;
                    e2_2.a_2 columnInfo = (e2_2.a_2) realm.j.a(DbUser.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    // A user already in cache is skipped. An unfrozen user attached to a realm
                    // with the same c.c has its existing key from N() cached and is not rewritten.
                    while (iterator.hasNext()) {
                        DbUser user = (DbUser) iterator.next();
                        if (cache.containsKey(user)) {
                            continue;
                        }
                        if (user instanceof v7.j_2 && !RealmObject.isFrozen(user)) {
                            v7.j_2 proxy = (v7.j_2) user;
                            if (proxy.a().e != null && proxy.a().e.c.c.equals(realm.c.c)) {
                                cache.put(user, proxy.a().c.N());
                                continue;
                            }
                        }
                        String primaryKeyValue = user.realmGet$id();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue) : -1L) != -1L) {
                            Table.w(primaryKeyValue);
                            throw null;
                        }
                        // A new row is created with the id as primary key, and its key is cached
                        // before any nested value is written.
                        long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        cache.put(user, objKey);
                        // Unlike m, nullable columns are written only when non-null. On a freshly
                        // created row, the skipped columns keep what the row was created with.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, user.realmGet$babyDateOfBirth(), false);
                        String babyName = user.realmGet$babyName();
                        if (babyName != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, babyName, false);
                        }
                        String babyGender = user.realmGet$babyGender();
                        if (babyGender != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, babyGender, false);
                        }
                        Boolean firstBaby = user.realmGet$firstBaby();
                        if (firstBaby != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, firstBaby, false);
                        }
                        Number babyBornDate = user.realmGet$babyBornDate();
                        if (babyBornDate != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, babyBornDate.longValue(), false);
                        }

                        // The diary and checklist are nested values, written into columns k and l
                        // by w1_2.c and g1.c with the batch cache. One already cached throws, and
                        // a null one is left unset.
                        DbDiary dbDiaryObj = user.realmGet$dbDiary();
                        if (dbDiaryObj != null) {
                            Long cacheDbDiary = cache.get(dbDiaryObj);
                            if (cacheDbDiary != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cacheDbDiary,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            w1_2.c(realm, table, columnInfo.k, objKey, dbDiaryObj, cache);
                        }

                        DbChecklist dbChecklistObj = user.realmGet$dbChecklist();
                        if (dbChecklistObj != null) {
                            Long cachedbChecklist = cache.get(dbChecklistObj);
                            if (cachedbChecklist != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cachedbChecklist,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            g1.c(realm, table, columnInfo.l, objKey, dbChecklistObj, cache);
                        }
                    }
                } else if (superclass.equals(DbDiaryComplaints.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryCategory.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryNote.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryCategoryCheckbox.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryCategorySliderValue.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryMoods.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbArticle.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbChecklist.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiary.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbOverview.class)) {
                    // DbOverview rows follow the same batch pattern, keyed by week.
                    OsObjectSchemaInfo schemaInfo = a2_2.e;
                    Table table = realm.o0(DbOverview.class);
                    long tableNativePtr = table.a;
                    a2_2.a_2 columnInfo = (a2_2.a_2) realm.j.a(DbOverview.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        DbOverview overview = (DbOverview) iterator.next();
                        if (cache.containsKey(overview)) {
                            continue;
                        }
                        if (overview instanceof v7.j_2 && !RealmObject.isFrozen(overview)) {
                            v7.j_2 proxy = (v7.j_2) overview;
                            if (proxy.a().e != null && proxy.a().e.c.c.equals(realm.c.c)) {
                                cache.put(overview, proxy.a().c.N());
                                continue;
                            }
                        }
                        Byte primaryKeyValue = overview.realmGet$week();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, overview.realmGet$week()) : -1L) != -1L) {
                            Table.w(primaryKeyValue);
                            throw null;
                        }
                        long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex,
                                overview.realmGet$week());
                        cache.put(overview, objKey);

                        // blogArticle goes to column f through a1_2.c, and both tips after it are
                        // written only when non-null.
                        DbArticle blogArticleObj = overview.realmGet$blogArticle();
                        if (blogArticleObj != null) {
                            Long cacheBlogArticle = cache.get(blogArticleObj);
                            if (cacheBlogArticle != null) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.k(cacheBlogArticle,
                                        android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            a1_2.c(realm, table, columnInfo.f, objKey, blogArticleObj, cache);
                        }
                        String midwifeTip = overview.realmGet$midwifeTip();
                        if (midwifeTip != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, midwifeTip, false);
                        }
                        String mumtip = overview.realmGet$mumtip();
                        if (mumtip != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, mumtip, false);
                        }
                        // Product categories are linked rows. A cached key is reused, and an
                        // uncached category is written by c2_2.d before its key is appended. Two
                        // overviews in one batch that share a category object therefore both refer
                        // to one row.
                        RealmList productCategoriesList = overview.realmGet$productCategories();
                        if (productCategoriesList != null) {
                            OsList productCategoriesOsList = new OsList(table.m(objKey), columnInfo.i);
                            for (DbProductCategory productCategoriesItem : (RealmList<DbProductCategory>) productCategoriesList) {
                                Long cacheItem = cache.get(productCategoriesItem);
                                if (cacheItem == null) {
                                    cacheItem = c2_2.d(realm, productCategoriesItem, cache);
                                }
                                productCategoriesOsList.k(cacheItem);
                            }
                        }

                        RealmList adviceArticlesList = overview.realmGet$adviceArticles();
                        if (adviceArticlesList != null) {
                            new OsList(table.m(objKey), columnInfo.j);
                            // Each advice article is written into column j of the new row by
                            // a1_2.c. An article already cached throws, since it can have only one
                            // parent.
                            for (DbArticle adviceArticlesItem : (RealmList<DbArticle>) adviceArticlesList) {
                                Long cacheItem = cache.get(adviceArticlesItem);
                                if (cacheItem != null) {
                                    throw new IllegalArgumentException(android.support.v4.media.a_2.k(cacheItem,
                                            android.support.v4.media.b_2.o("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                }
                                a1_2.c(realm, table, columnInfo.j, objKey, adviceArticlesItem, cache);
                            }
                        }
                    }
                } else if (superclass.equals(DbDiaryWeightCircumference.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbDiaryCategoryItem.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbChecklistItem.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(DbProductCategory.class)) {
                    // Product categories have no primary key here. Each uncached, unattached
                    // element gets a new row from OsObject.createRow, so two distinct objects with
                    // the same name and url become two rows.
                    OsObjectSchemaInfo schemaInfo = c2_2.c;
                    Table table = realm.o0(DbProductCategory.class);
                    long tableNativePtr = table.a;
                    c2_2.a_2 columnInfo = (c2_2.a_2) realm.j.a(DbProductCategory.class);
                    // Create row(s)
                    while (iterator.hasNext()) {
                        DbProductCategory category = (DbProductCategory) iterator.next();
                        if (cache.containsKey(category)) {
                            continue;
                        }
                        if (category instanceof v7.j_2 && !RealmObject.isFrozen(category)) {
                            v7.j_2 proxy = (v7.j_2) category;
                            if (proxy.a().e != null && proxy.a().e.c.c.equals(realm.c.c)) {
                                cache.put(category, proxy.a().c.N());
                                continue;
                            }
                        }
                        long objKey = OsObject.createRow(table);
                        cache.put(category, objKey);
                        // Only non-null strings are written: imageUrl to column e, name to f and
                        // url to g.
                        String imageUrl = category.realmGet$imageUrl();
                        if (imageUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, imageUrl, false);
                        }
                        String name = category.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, name, false);
                        }
                        String url = category.realmGet$url();
                        if (url != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, url, false);
                        }
                    }
                } else {
                    throw v7.k_2.e(superclass);
                }
            }
        }
    }

    /**
     * True for DbUser, DbOverview and any subclass of either, through isAssignableFrom. These are
     * the two classes that m and l locate by primary key (id and week). Every other class gives
     * false instead of throwing, unlike n.
     */
    @Override
    public final boolean j(Class<? extends RealmModel> clazz) {
        return DbUser.class.isAssignableFrom(clazz) || DbOverview.class.isAssignableFrom(clazz);
    }

    /**
     * Reports true for the thirteen classes that k, m and l refuse to write on their own, and
     * false for DbUser, DbOverview and DbProductCategory. Matching is by exact class, so a
     * subclass, or any class outside the sixteen, throws the exception from v7.k_2.e.
     */
    @Override
    public final <E extends RealmModel> boolean n(Class<E> clazz) {
        if (clazz.equals(DbChecklistCategory.class)) {
            return true;
        } else if (clazz.equals(DbUser.class)) {
            return false;
        } else if (clazz.equals(DbDiaryComplaints.class)) {
            return true;
        } else if (clazz.equals(DbDiaryCategory.class)) {
            return true;
        } else if (clazz.equals(DbDiaryNote.class)) {
            return true;
        } else if (clazz.equals(DbDiaryCategoryCheckbox.class)) {
            return true;
        } else if (clazz.equals(DbDiaryCategorySliderValue.class)) {
            return true;
        } else if (clazz.equals(DbDiaryMoods.class)) {
            return true;
        } else if (clazz.equals(DbArticle.class)) {
            return true;
        } else if (clazz.equals(DbChecklist.class)) {
            return true;
        } else if (clazz.equals(DbDiary.class)) {
            return true;
        } else if (clazz.equals(DbOverview.class)) {
            return false;
        } else if (clazz.equals(DbDiaryWeightCircumference.class)) {
            return true;
        } else if (clazz.equals(DbDiaryCategoryItem.class)) {
            return true;
        } else if (clazz.equals(DbChecklistItem.class)) {
            return true;
        } else if (clazz.equals(DbProductCategory.class)) {
            return false;
        } else {
            throw v7.k_2.e(clazz);
        }
    }

    /**
     * Returns true without reading any state.
     */
    @Override
    public final boolean p() {
        return true;
    }

}
