/*
 * Picks one of two HabitDao values by comparing elapsed microseconds with a threshold held in
 * seconds. Its priority is fixed at 0, and last always returns newMorning.
 */
package app.dispatch2;

public final class TimedSwitchSpec implements TimeSpec {

  public final int thresholdSeconds;

  public TimedSwitchSpec(int thresholdSeconds) {
    this.thresholdSeconds = thresholdSeconds;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public HabitDao last(long elapsedMicros, HabitDao oldMorning, HabitDao oldEvening, HabitDao newMorning) {
    return newMorning;
  }

  @Override
  public HabitDao select(long elapsedMicros, HabitDao oldMorning, HabitDao oldEvening, HabitDao newMorning) {
    // For a 30 s threshold, the limit is 30,000,000 µs, so 29,999,999 picks oldMorning and exactly
    // 30,000,000 picks oldEvening.
    return elapsedMicros < thresholdSeconds * 1000000L ? oldMorning : oldEvening;
  }

  @Override
  public int getThreshold() {
    return thresholdSeconds;
  }
}
