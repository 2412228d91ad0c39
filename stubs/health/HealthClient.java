// Health Connect client's service-backed client (renamed): gives the request context of a call.
package health;

public interface HealthClient {
    request.ClientInfo getClientInfo();
}
