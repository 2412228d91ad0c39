// Health Connect series sample (minified name): a is its time.
package j6;

import java.time.Instant;

public class l_2 {
    public Instant a;
}
