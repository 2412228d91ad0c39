// Stands in for androidx.room.RoomOpenDelegate under its minified name: routes the real abstract
// methods to the minified ones (a createAllTables, b dropAllTables, c onCreate, d onOpen,
// e onPostMigrate, f onPreMigrate, g onValidateSchema).
package i7;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import s7.a_2;

/**
 * Unlike Room's RoomOpenDelegate, whose callbacks generated subclasses override, these overrides
 * are final: subclasses implement the single-letter methods, each given a_2.of(connection).
 */
public abstract class t_2 extends RoomOpenDelegate {
    public t_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(a_2 connection);

    public abstract void b(a_2 connection);

    public abstract void c(a_2 connection);

    public abstract void d(a_2 connection);

    public abstract void e(a_2 connection);

    public abstract void f(a_2 connection);

    public abstract s_2 g(a_2 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(a_2.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(a_2.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(a_2.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        d(a_2.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(a_2.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        f(a_2.of(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return g(a_2.of(connection)).a;
    }
}
