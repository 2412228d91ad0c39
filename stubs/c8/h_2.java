// Stands in for androidx.work.Data under its minified name: holds the real Data.
package c8;

import androidx.work.Data;

public class h_2 {
    public final Data a;

    public h_2(Data data) {
        a = data;
    }
}
