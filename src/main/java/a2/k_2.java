package a2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.circle.CircleScreenContent;
import app.ui3.ComponentsKt;
import app.ui3.FocusActions;
import app.ui3.RoomStore;
import app.ui3.Theme;
import app.ui3.WsColors;

import java.util.List;

/**
 * Item lambdas of the Focus list, by kind. 4: the focus rooms card (CircleScreenContent variant
 * 4): create a room, join one by id or link, and the recent rooms of the last seven days.
 */
public final class k_2 implements va.f_2 {
    public final int kind;
    public final Object first;

    public k_2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        k1.c_2 itemScope = (k1.c_2) o1;
        i2.s_2 composer = (i2.s_2) o2;
        int changed = (Integer) o3;
        wa.j.e(itemScope, "$this$item");
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            // The recent rooms are read again on each composition, so a room joined meanwhile shows.
            List rooms = RoomStore.loadRecentRooms(context, System.currentTimeMillis());
            Object joinOpen = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            if (joinOpen == empty) {
                joinOpen = i2.b_2.r(Boolean.FALSE);
                composer.g0(joinOpen);
            }
            Object joinCode = composer.K();
            if (joinCode == empty) {
                joinCode = i2.b_2.r("");
                composer.g0(joinCode);
            }
            ComponentsKt.CenteredColumn(q2.i_2.d(-1470398412, new CircleScreenContent(rooms, context, (FocusActions) this.first, colors,
                    (i2.a1_2) joinOpen, (i2.a1_2) joinCode), composer), composer, 6);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
