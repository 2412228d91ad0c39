// Health Connect HealthConnectClient (minified name): the real client interface.
package u5;

public interface b_2 extends androidx.health.connect.client.HealthConnectClient {
}
