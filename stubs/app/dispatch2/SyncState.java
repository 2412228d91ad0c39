// Outside state that ForegroundActionTask's mode 0 rebuilds when its date or zone offset changes
// (library not identified): the fields that mode reads and writes.
package app.dispatch2;

public final class SyncState {
    public Number date;
    public Number timezoneOffset;
    public Object source;
    public TaskDao taskDao;
    public Owner owner;
    public boolean finished;
    public boolean pending;

    /** The holder told of the change. */
    public static final class Owner {
        public i2.a1_2 changed;
    }
}
