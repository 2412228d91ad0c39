// Health Connect SeriesRecord (minified name): a() its samples, f() its start zone offset.
package j6;

import java.time.ZoneOffset;
import java.util.List;

public interface p1_2 extends m1_2 {
    List a();

    ZoneOffset f();
}
