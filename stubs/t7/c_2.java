// Stands in for SupportSQLiteOpenHelper.Configuration under its minified name (c context, d name,
// e callback, a_3 useNoBackupDirectory, b allowDataLossOnRecovery).
package t7;

public class c_2 {
    public Object c;
    public Object d;
    public Object e;
    public boolean a_3;
    public boolean b;
}
