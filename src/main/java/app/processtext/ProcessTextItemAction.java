/*
 * Menu-item action bound to one process-text activity. It captures the context, target activity,
 * read-only flag, text and packed selection, and when run passes them to the shared launcher, then
 * closes its argument.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.codec.j0_2;

import kotlin.Unit;

import u1.g_2;

public final class ProcessTextItemAction implements va.c_2 {
    public final Context context;
    public final ResolveInfo info;
    public final boolean readOnly;
    public final long range;
    public final String text;

    public ProcessTextItemAction(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
        this.context = context;
        this.info = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.range = range;
    }

    @Override
    public final Object k(Object obj) {
        g_2 session = (g_2) obj;
        // The range long is wrapped in j0_2 again because the launcher casts its fifth argument to
        // that type; close runs only after this call returns.
        ProcessTextMenu.launcher.invoke(this.context, this.info, Boolean.valueOf(this.readOnly), this.text, new j0_2(this.range));
        session.close();
        return Unit.INSTANCE;
    }
}
