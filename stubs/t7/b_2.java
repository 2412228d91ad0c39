// Stands in for SupportSQLiteOpenHelper.Callback under its minified name.
package t7;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class b_2 extends SupportSQLiteOpenHelper.Callback {
    public b_2(int version) {
        super(version);
    }
}
