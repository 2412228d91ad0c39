// Stands in for Health Connect's ReadRecordsResponse (minified m6.a_2): a = records, b = next page token.
package m6

import androidx.health.connect.client.records.Record

class a_2(@JvmField val a: List<Record>, @JvmField val b: String?)
