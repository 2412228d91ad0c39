// Health Connect IHealthDataService (renamed).
package service;

public interface HealthService extends android.os.IInterface {
}
