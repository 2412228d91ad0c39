// Stands in for SupportSQLiteOpenHelper.Factory under its minified name (f = create).
package t7;

public interface d_2 {
    e_2 f(c_2 params);
}
