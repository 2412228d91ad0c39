// Stands in for Room's SharedSQLiteStatement under its minified name: b = createNewStatement
// (compiles createQuery on the database), the lazy initializer of its statement.
package i7;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class w_2 extends SharedSQLiteStatement {
    private final RoomDatabase database;

    public w_2(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public SupportSQLiteStatement b() {
        return database.compileStatement(createQuery());
    }
}
