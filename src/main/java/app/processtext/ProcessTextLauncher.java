/*
 * Starts a chosen activity with an explicit PROCESS_TEXT intent that carries the selected part of
 * a text. l only forwards its five arguments to invoke, which casts them in this order: context,
 * activity info, read-only flag, text and range.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.codec.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLauncher implements va.h_2 {
    @Override
    public Object l(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return invoke(p0, p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) infoArg;
        boolean readOnly = ((Boolean) readOnlyArg).booleanValue();
        // subSequence takes its start from j0_2.f and its end from j0_2.e on the packed range; for
        // the text "hello world" with bounds 6 and 11, the extra becomes "world".
        String selected = ((CharSequence) textArg).subSequence(j0_2.f(((j0_2) rangeArg).a), j0_2.e(((j0_2) rangeArg).a)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Setting the class name makes the intent explicit, so only the activity the user picked
        // receives it, even when several activities accept PROCESS_TEXT.
        Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
        target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
        context.startActivity(target);
        return Unit.INSTANCE;
    }
}
