// Stands in for SupportSQLiteOpenHelper.Factory under a renamed name (same as t7.d_2).
package app.sqlite;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfig configuration);
}
