// Target the scheduled steps apply to (renamed).
package plans;

public final class ScheduleContext {
    public final Object target;

    public ScheduleContext(Object target) {
        this.target = target;
    }
}
