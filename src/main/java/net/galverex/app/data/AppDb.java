package net.galverex.app.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.sync.AppDbMigration;
import app.sync.WidgetHost;
import app.sync.KvRepository;
import app.sync.SyncStateHolder;
import app.sync.SourceStore;
import app.sync.EventDao;
import app.sync.WidgetDeleteStore;
import app.sync.HabitDao;
import app.sync.WidgetUpdater;
import app.sync.CatalogRepository;

/**
 * Room database whose generated subclass AppDb_Impl builds each DAO lazily on first access.
 */
public abstract class AppDb extends RoomDatabase {
    /**
     * Volatile so an instance written on one thread is seen by other threads.
     */
    public static volatile AppDb instance;
    public static final WidgetHost initCallback = new WidgetHost(0);
    /**
     * Schema steps 1 to 2 and 2 to 3; a version 1 database runs both, in order, to reach 3.
     */
    public static final AppDbMigration MIGRATION_1_2 = new AppDbMigration(1, 2, 0);
    public static final AppDbMigration MIGRATION_2_3 = new AppDbMigration(2, 3, 1);

    /** The one database of the app, built on first use by {@link #initCallback}. */
    public static AppDb getInstance(Context ctx) {
        return initCallback.getDatabase(ctx);
    }

    public abstract KvRepository goalDao();

    public abstract SyncStateHolder categoryDao();

    public abstract SourceStore habitDao();

    public abstract WidgetUpdater outboxDao();

    public abstract WidgetDeleteStore widgetDao();

    public abstract CatalogRepository taskDao();

    public abstract EventDao eventDao();

    public abstract HabitDao focusSessionDao();

    /** The outbox, as the sync worker counts what is still to upload. */
    public SyncStateHolder syncDao() {
        return categoryDao();
    }

    /** The catalog, as the catalog loader names it. */
    public CatalogRepository getCatalogRepository() {
        return taskDao();
    }

    /** The home widgets, as the widget code names them. */
    public WidgetUpdater homeWidgetDao() {
        return outboxDao();
    }

    /** The kv settings, as the screens name them. */
    public KvRepository settingDao() {
        return goalDao();
    }

    /** Habits, checks, goals and focus sessions, as the screens name them. */
    public HabitDao focusDao() {
        return focusSessionDao();
    }
}
