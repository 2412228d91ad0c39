// Health Connect InstantaneousRecord (minified name): a is its time, b its zone offset.
package j6;

import java.time.Instant;
import java.time.ZoneOffset;

public abstract class e_2 implements m1_2 {
    public Instant a;
    public ZoneOffset b;
}
