/*
 * Checked exception holding a status and a code; its message joins the two with a space, so 404
 * and gone give "404 gone".
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetException extends Exception {

    public final int status;
    public final String code;

    public WidgetException(String code, int status) {
        super(status + " " + code);
        Intrinsics.checkNotNullParameter(code, "code");
        this.status = status;
        this.code = code;
    }
}
