/*
 * Adds one menu entry per process-text activity to a builder, between two separator entries, and
 * each entry runs a ProcessTextItemAction for that activity. queryActivities and launcher are
 * shared static instances used by this menu and by the item actions.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.codec.j0_2;

import java.util.List;

import u1.d_2;
import u1.f_2;

public abstract class ProcessTextMenu {
    public static final ProcessTextQueryFunction queryActivities = new ProcessTextQueryFunction(0);
    public static final ProcessTextLauncher launcher = new ProcessTextLauncher();

    public static final void addProcessTextItems(t1.a_2 menuBuilder, Context context, boolean readOnly, String text, long selection) {
        // Nothing is added when j0_2.c holds for the selection or when the text is empty.
        if (j0_2.c(selection) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) queryActivities.invoke(context);
        // Returning here keeps separators from being added around an empty group; with three
        // activities, five entries are added and the items get ids 0, 1 and 2.
        if (list.isEmpty()) {
            return;
        }
        // The items are framed by a separator on each side.
        menuBuilder.a.a(f_2.b);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            menuBuilder.a.a(new d_2(new u1.a_2(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ProcessTextItemAction(context, resolveInfo, readOnly, text, selection)));
        }
        menuBuilder.a.a(f_2.b);
    }
}
