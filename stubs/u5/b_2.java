// Health Connect HealthConnectClient (minified name): the real client interface.
package u5;

public interface b_2 extends androidx.health.connect.client.HealthConnectClient {
    /** readRecords for the minified request (l6.b_2), answering the minified response (m6.a_2). */
    default Object d(l6.b_2 request, Object continuation) {
        return request.read(this, (kotlin.coroutines.Continuation<? super m6.a_2>) continuation);
    }
}
