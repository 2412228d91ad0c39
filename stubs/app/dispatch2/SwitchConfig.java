// Outside configuration block handed to ForegroundActionTask's mode 0 (library not
// identified); it is only passed on to TaskDao.
package app.dispatch2;

public final class SwitchConfig {
}
