// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper under a renamed name (same as t7.e_2).
package app.sqlite;

public interface OpenHelper extends t7.e_2 {
}
