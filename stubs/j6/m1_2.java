// Health Connect Record (minified name): the real client's Record interface.
package j6;

public interface m1_2 extends androidx.health.connect.client.records.Record {
}
