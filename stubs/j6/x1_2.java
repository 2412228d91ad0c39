// Health Connect series sample (minified name): a is its time.
package j6;

import java.time.Instant;

public class x1_2 {
    public Instant a;
}
