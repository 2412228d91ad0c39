/*
 * Composable label for an update button. i picks a text key from the UpdateInfo release and the
 * isUpdate flag, formats it with no arguments, and passes the text to w4_2.b.
 */
package app.core;

import e2.w4_2;

import net.galverex.app.MainActivity;

import app.ui3.ComponentsKt;

public final class UpdateButtonContent implements va.f_2 {
    /**
     * Must be an UpdateInfo at runtime, because i casts it unconditionally.
     */
    public final OperationDao state;
    public final boolean isUpdate;

    public UpdateButtonContent(OperationDao operationDao, boolean z) {
        this.state = operationDao;
        this.isUpdate = z;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        i1.t0_2 scope = (i1.t0_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        int i = MainActivity.initialState;
        wa.j.e(scope, "$this$TextButton");
        // Uses mask 17 and value 16: flags of 16 give false and Q is called, while 0 or 17 give
        // true.
        if (composer.N(iIntValue & 1, (iIntValue & 17) != 16)) {
            // Reinstall takes priority, so a reinstall release shows upd.reinstallGo whatever
            // isUpdate says; otherwise true gives upd.installNow and false gives update.go.
            String strFormatString = ((UpdateInfo) this.state).relation.reinstall ? "upd.reinstallGo" : this.isUpdate ? "upd.installNow" : "update.go";
            ha.h_2[] argsArr = new ha.h_2[0];
            w4_2.b(ComponentsKt.formatString(strFormatString, argsArr, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
