// Compose animation VectorizedAnimationSpec (renamed): measure = getDurationNanos, interpolate =
// getValueFromNanos, extrapolate = getVelocityFromNanos, blend = getEndVelocity.
package app.dispatch2;

public interface VectorSpec {
    boolean isInfinite();

    long measure(HabitDao initial, HabitDao target, HabitDao initialVelocity);

    HabitDao interpolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity);

    HabitDao extrapolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity);

    HabitDao blend(HabitDao initial, HabitDao target, HabitDao initialVelocity);
}
