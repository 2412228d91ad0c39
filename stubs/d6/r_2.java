// Health Connect TimeRange of the aggregation fallback (minified name): holds the real filter.
package d6;

import androidx.health.connect.client.time.TimeRangeFilter;

public final class r_2 {
    public final TimeRangeFilter a;

    public r_2(TimeRangeFilter a) {
        this.a = a;
    }
}
