package l8;

import java.util.ArrayList;

/** Stand-in for Compose's vector PathParser: K = node list; q parses path data (icons are not drawn, so no nodes). */
public final class e_2 {
    public Object K;

    public e_2(int unused) {
    }

    public void q(String pathData, ArrayList nodes) {
    }

    /** The class is R8-merged; as the SQLite driver its e = open(fileName). */
    public androidx.sqlite.SQLiteConnection e(String fileName) {
        return new androidx.sqlite.driver.AndroidSQLiteDriver().open(fileName);
    }
}
