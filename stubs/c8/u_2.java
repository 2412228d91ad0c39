// Stands in for androidx.work.Logger under its minified name: e = get, a = debug, f = info.
package c8;

import androidx.work.Logger;

public final class u_2 {
    public final Logger logger;

    public u_2(Logger logger) {
        this.logger = logger;
    }

    public static u_2 e() {
        return new u_2(Logger.get());
    }

    public final void a(String tag, String message) {
        logger.debug(tag, message);
    }

    public final void f(String tag, String message) {
        logger.info(tag, message);
    }
}
