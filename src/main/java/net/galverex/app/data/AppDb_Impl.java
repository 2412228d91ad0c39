/*
 * Room's concrete AppDb. It serves eight DAOs, each built by DaoFactory on the first call to its
 * accessor and reused after that. It names the twelve tables that invalidation tracking watches
 * and that clearAllTables empties. It also supplies AppDbCallback as the open delegate. Auto
 * migrations, auto migration specs and type converters are all declared empty.
 */
package net.galverex.app.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.sync.AppDbCallback;
import app.sync.CatalogRepository;
import app.sync.DaoFactory;
import app.sync.EventDao;
import app.sync.HabitDao;
import app.sync.KvRepository;
import app.sync.SourceStore;
import app.sync.SyncStateHolder;
import app.sync.WidgetDeleteStore;
import app.sync.WidgetUpdater;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class AppDb_Impl extends AppDb {
    /**
     * Each DaoFactory index stands for one DAO type: 0 backs outboxDao, 7 backs goalDao, and so
     * on. kotlin's lazy() defaults to synchronized mode, so threads racing on a first call all get
     * a single instance per database.
     */
    public final Lazy outboxDaoLazy = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy widgetDaoLazy = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy habitDaoLazy = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy taskDaoLazy = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy eventDaoLazy = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy categoryDaoLazy = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy focusSessionDaoLazy = LazyKt.lazy(new DaoFactory(this, 6));
    public final Lazy goalDaoLazy = LazyKt.lazy(new DaoFactory(this, 7));

    @Override
    public final KvRepository goalDao() {
        // This cast assumes DaoFactory index 7 builds a KvRepository. If the indexes are
        // reordered, the mismatch shows up as a ClassCastException on first access, not at build
        // time.
        return (KvRepository) this.goalDaoLazy.getValue();
    }

    @Override
    public final SyncStateHolder categoryDao() {
        return (SyncStateHolder) this.categoryDaoLazy.getValue();
    }

    @Override
    public final SourceStore habitDao() {
        return (SourceStore) this.habitDaoLazy.getValue();
    }

    @Override
    public final WidgetUpdater outboxDao() {
        return (WidgetUpdater) this.outboxDaoLazy.getValue();
    }

    @Override
    public final List createAutoMigrations(Map map) {
        // With an empty list, no auto migration is ever applied.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Observers can only be
        // told about changes to the twelve tables listed here.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "widgets", "catalog", "categories", "tasks", "events", "focus_sessions", "habits", "habit_checks", "goals", "outbox", "home_widgets", "kv");
    }

    @Override
    public final void clearAllTables() {
        // This list must be the same twelve tables as in createInvalidationTracker. A table added
        // to the schema has to be added to both lists.
        performClear(false, "widgets", "catalog", "categories", "tasks", "events", "focus_sessions", "habits", "habit_checks", "goals", "outbox", "home_widgets", "kv");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void r(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Room asks for this delegate when it opens the database. It receives this instance so it
        // can reach r() once a connection is open.
        return new AppDbCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // The set is empty because there are no auto migrations to configure.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // All eight DAO classes map to an empty list, meaning none of them needs a type converter.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(WidgetUpdater.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(WidgetDeleteStore.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SourceStore.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CatalogRepository.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(EventDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SyncStateHolder.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(HabitDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(KvRepository.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final WidgetDeleteStore widgetDao() {
        return (WidgetDeleteStore) this.widgetDaoLazy.getValue();
    }

    @Override
    public final CatalogRepository taskDao() {
        return (CatalogRepository) this.taskDaoLazy.getValue();
    }

    @Override
    public final EventDao eventDao() {
        return (EventDao) this.eventDaoLazy.getValue();
    }

    @Override
    public final HabitDao focusSessionDao() {
        return (HabitDao) this.focusSessionDaoLazy.getValue();
    }
}
