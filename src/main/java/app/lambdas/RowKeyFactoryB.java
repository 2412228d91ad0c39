package app.lambdas;

import app.ui3.ComponentsKt;
import cards.InstallCard;
import kotlin.jvm.functions.Function3;
import lang.Args;
import kotlin.Unit;

/**
 * Labels of text buttons (CircleStyles.rowContent12 and rowContent13): 12 is "common.ok", any
 * other id "common.close". The receiver is the button's row scope.
 */
public final class RowKeyFactoryB implements va.f_2 {
    public final int classId;

    public RowKeyFactoryB(int i) {
        this.classId = i;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = 0;
        i2.s_2 composer = (i2.s_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String key = this.classId == 12 ? "common.ok" : "common.close";
            InstallCard.TextButton(ComponentsKt.formatString(key, new Args[0], composer), null, j, j, j, null, null, j, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
