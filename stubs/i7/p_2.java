// Stands in for RoomDatabase.Builder under its minified name: a = addMigrations, b = build;
// p = requireMigration, q = allowDestructiveMigrationOnDowngrade, r = drop all tables.
package i7;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class p_2 {
    public final RoomDatabase.Builder builder;
    public boolean p = true;
    public boolean q;
    public boolean r;

    public p_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public final void a(Migration... migrations) {
        builder.addMigrations(migrations);
    }

    public final RoomDatabase b() {
        if (!p) {
            builder.fallbackToDestructiveMigration(r);
        } else if (q) {
            builder.fallbackToDestructiveMigrationOnDowngrade(r);
        }
        return builder.build();
    }
}
