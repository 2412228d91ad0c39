/*
 * Room migration between two schema versions. Variant 0 adds region and createdAt columns to
 * catalog and deletes kv keys starting with catalog. Any other variant adds the def, count and at
 * columns to the habit tables and deletes the focus.pulled key.
 */
package app.sync;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class AppDbMigration extends Migration {
  public final int variant;

  public AppDbMigration(int from, int to, int variant) {
    super(from, to);
    this.variant = variant;
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    // variant selects which schema change this migration applies
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(db, "db");
        // SQLite needs a non-null DEFAULT to add a NOT NULL column, so existing rows get the
        // default value, here 'global'.
        db.execSQL("ALTER TABLE catalog ADD COLUMN region TEXT NOT NULL DEFAULT 'global'");
        db.execSQL("ALTER TABLE catalog ADD COLUMN createdAt TEXT NOT NULL DEFAULT ''");
        db.execSQL("DELETE FROM kv WHERE `key` LIKE 'catalog.%'");
        return;
      default:
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("ALTER TABLE habits ADD COLUMN def TEXT NOT NULL DEFAULT ''");
        db.execSQL("ALTER TABLE habit_checks ADD COLUMN count INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE habit_checks ADD COLUMN at INTEGER NOT NULL DEFAULT 0");
        db.execSQL("DELETE FROM kv WHERE `key` = 'focus.pulled'");
        return;
    }
  }
}
