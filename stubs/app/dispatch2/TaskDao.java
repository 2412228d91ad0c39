// Outside value ForegroundActionTask's mode 0 builds from its config, source, date and zone offset
// (not the app's Room TaskDao).
package app.dispatch2;

public final class TaskDao {
    public final SwitchConfig config;
    public final Object source;
    public final Number date;
    public final Number timezoneOffset;
    public final Object extra;

    public TaskDao(SwitchConfig config, Object source, Number date, Number timezoneOffset, Object extra) {
        this.config = config;
        this.source = source;
        this.date = date;
        this.timezoneOffset = timezoneOffset;
        this.extra = extra;
    }
}
