// Compose animation AnimationVector (renamed here; app.sync.HabitDao is the app's own DAO): a vector
// of floats, get(i) per dimension.
package app.dispatch2;

public abstract class HabitDao {
    public abstract float get(int index);

    public abstract int size();
}
