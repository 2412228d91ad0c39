/*
 * Two composable pieces of the update dialog, chosen by kind and both read from the UpdateInfo
 * held in parent. Kind 0 draws the title, and any other kind draws the body from the release
 * notes. Each branch draws only when composer.N returns true and otherwise calls Q. The text is
 * formatted through ComponentsKt.formatString and passed to w4_2.b.
 */
package app.core;

import e2.w4_2;

import net.galverex.app.MainActivity;

import app.ui3.ComponentsKt;

import app.update.Release;

public final class UpdateDialogContent implements va.e_2 {
    /**
     * 0 selects the title; every other value selects the body.
     */
    public final int kind;
    public final OperationDao parent;

    public UpdateDialogContent(OperationDao operationDao, int i) {
        this.kind = i;
        this.parent = operationDao;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                int i = MainActivity.initialState;
                if (composer.N(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Forced updates use update.forceTitle, otherwise update.title; both keys
                    // receive the release versionName as argument v.
                    String strFormatString = ((UpdateInfo) this.parent).force ? "update.forceTitle" : "update.title";
                    ha.h_2[] argsArr = new ha.h_2[1];
                    argsArr[0] = new ha.h_2("v", ((UpdateInfo) this.parent).relation.versionName);
                    w4_2.b(ComponentsKt.formatString(strFormatString, argsArr, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return ha.o_2.a;
            default:
                i2.s_2 composer2 = (i2.s_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                int i1 = MainActivity.initialState;
                if (composer2.N(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Reinstall releases put the upd.reinstallLead text and a blank line before
                    // the notes; notes "Fixes" become the lead, then "\n\n", then "Fixes".
                    Release release = ((UpdateInfo) this.parent).relation;
                    String notes = release.notes;
                    if (release.reinstall) {
                        // Both branches call V with distinct keys, so the p(false) after the if
                        // balances either path.
                        composer2.V(1490552206);
                        notes = ComponentsKt.formatString("upd.reinstallLead", new ha.h_2[0], composer2) + "\n\n" + notes;
                    } else {
                        composer2.V(1490554021);
                    }
                    composer2.p(false);
                    w4_2.b(notes, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return ha.o_2.a;
        }
    }
}
