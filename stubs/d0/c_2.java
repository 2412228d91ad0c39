// Shared holder (R8-merged statics of several libraries). Members here:
// Health Connect aggregation fallback range checks (C, K); Room's TableInfo.read (E).
package d0;

import androidx.health.connect.client.time.TimeRangeFilter;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;

public final class c_2 {
    private static Instant start(TimeRangeFilter f, ZoneOffset offset) {
        if (f.getStartTime() != null) return f.getStartTime();
        return f.getLocalStartTime() == null ? null : f.getLocalStartTime().toInstant(offset == null ? ZoneOffset.UTC : offset);
    }

    private static Instant end(TimeRangeFilter f, ZoneOffset offset) {
        if (f.getEndTime() != null) return f.getEndTime();
        return f.getLocalEndTime() == null ? null : f.getLocalEndTime().toInstant(offset == null ? ZoneOffset.UTC : offset);
    }

    /** Whether time (at the given offset) lies in [start, end) of the range. */
    public static boolean C(Instant time, d6.r_2 range, ZoneOffset offset) {
        Instant s = start(range.a, offset);
        Instant e = end(range.a, offset);
        return (s == null || !time.isBefore(s)) && (e == null || time.isBefore(e));
    }

    /** The share of the record's interval that lies in the range (0 to 1). */
    public static double K(j6.w0_2 record, d6.r_2 range) {
        Instant rs = record.getStartTime();
        Instant re = record.getEndTime();
        Instant s = start(range.a, record.getStartZoneOffset());
        Instant e = end(range.a, record.getEndZoneOffset());
        Instant from = s == null || rs.isAfter(s) ? rs : s;
        Instant to = e == null || re.isBefore(e) ? re : e;
        long whole = Duration.between(rs, re).toMillis();
        if (!to.isAfter(from)) return 0.0;
        return whole == 0 ? 1.0 : Duration.between(from, to).toMillis() / (double) whole;
    }

    /** Room's TableInfo.read, under the minified TableInfo name. */
    public static app.widget.work.l_2 E(SQLiteConnection connection, String tableName) {
        return new app.widget.work.l_2(TableInfo.read(connection, tableName));
    }

    // WorkManager member: n = WorkSpec.generationalId().
    public static l8.j n(l8.o_2 workSpec) {
        return new l8.j(workSpec.a, workSpec.c);
    }

    // androidx.tracing members: y = Trace.isEnabled, O = a section label cut to Trace's 127 chars.
    public static boolean y() {
        return androidx.tracing.Trace.isEnabled();
    }

    public static String O(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
