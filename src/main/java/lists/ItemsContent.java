package lists;

import java.util.List;

import app.ui3.HomeViewModel;
import app.ui3.RoomListItemContent;

/**
 * The habits row (kind 6): one habit chip (RoomListItemContent kind 0) per habit, with the day's
 * checks and the day it shows.
 */
public final class ItemsContent implements va.c_2 {
    public final i2.s2_2 habits;
    public final HomeViewModel model;
    public final i2.s2_2 checks;
    public final String day;
    public final int kind;

    public ItemsContent(i2.s2_2 habits, HomeViewModel model, i2.s2_2 checks, String day, int kind) {
        this.habits = habits;
        this.model = model;
        this.checks = checks;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        k1.i_2 scope = (k1.i_2) obj;
        List list = (List) this.habits.getValue();
        scope.p(list.size(), null, null, new q2.d_2(-1271543021, new RoomListItemContent(list, this.model, this.checks, this.day), true));
        return ha.o_2.a;
    }
}
