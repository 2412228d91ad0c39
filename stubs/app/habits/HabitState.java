// Health Connect client IPC result future (renamed): settled with the service's answer.
package app.habits;

public class HabitState extends async.ResultListener {
    public boolean complete(Object value) {
        return set(value);
    }
}
