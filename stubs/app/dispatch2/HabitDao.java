// Compose animation AnimationVector (renamed here; app.sync.HabitDao is the app's own DAO).
package app.dispatch2;

public abstract class HabitDao {
}
