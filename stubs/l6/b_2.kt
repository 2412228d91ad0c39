// Stands in for Health Connect's ReadRecordsRequest (minified l6.b_2): a = record type, b = time range,
// c = data origins, d = ascending order, e = page size, f = page token.
package l6

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

class b_2(
    @JvmField val a: KClass<out Record>,
    @JvmField val b: TimeRangeFilter,
    @JvmField val c: Set<DataOrigin>,
    @JvmField val d: Boolean,
    @JvmField val e: Int,
    @JvmField val f: String?,
) {
    /** HealthConnectClient.readRecords with this request; the page comes back as m6.a_2. */
    suspend fun read(client: HealthConnectClient): m6.a_2 {
        val response = client.readRecords(@Suppress("UNCHECKED_CAST") ReadRecordsRequest(a as KClass<Record>, b, c, d, e, f))
        return m6.a_2(response.records, response.pageToken)
    }
}
