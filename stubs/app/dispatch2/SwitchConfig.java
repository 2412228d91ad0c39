// Outside configuration block handed to ForegroundActionTask's mode 0 (libmap: MIXED/low, library
// not identified); it is only passed on to TaskDao.
package app.dispatch2;

public final class SwitchConfig {
}
