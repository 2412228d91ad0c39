// Compose animation VectorizedDurationBasedAnimationSpec (renamed): value and velocity at a play time.
package app.dispatch2;

public interface TimeSpec {
    int getPriority();

    HabitDao last(long playTime, HabitDao initialValue, HabitDao targetValue, HabitDao initialVelocity);

    HabitDao select(long playTime, HabitDao initialValue, HabitDao targetValue, HabitDao initialVelocity);

    int getThreshold();
}
