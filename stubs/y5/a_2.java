// Health Connect record type names (minified holder): b is the real client's RECORDS_CLASS_NAME_MAP.
package y5;

import java.util.Map;

public final class a_2 {
    public static final Map b =
            androidx.health.connect.client.impl.converters.datatype.RecordsTypeNameMapKt.getRECORDS_CLASS_NAME_MAP();
}
