// Stands in for SupportSQLiteOpenHelper.Callback under a renamed name (same as t7.b_2).
package app.sqlite;

public abstract class OpenHelperCallback extends t7.b_2 {
    public OpenHelperCallback(int version) {
        super(version);
    }
}
