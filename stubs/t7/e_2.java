// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper under its minified name.
package t7;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface e_2 extends SupportSQLiteOpenHelper {
}
