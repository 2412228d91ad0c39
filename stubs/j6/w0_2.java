// Health Connect IntervalRecord (minified name): the real client's IntervalRecord.
package j6;

public interface w0_2 extends m1_2, androidx.health.connect.client.records.IntervalRecord {
}
