// One scheduled step applied to a target (renamed).
package steps;

public interface ScheduleStep {
    void apply(Object target);
}
