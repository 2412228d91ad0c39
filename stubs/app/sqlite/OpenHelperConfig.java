// Stands in for SupportSQLiteOpenHelper.Configuration under a renamed name (same as t7.c_2).
package app.sqlite;

public class OpenHelperConfig {
    public Object name;
    public Object callback;
}
