package app.ui3;

import app.sync.CatalogRow;
import app.sync.HabitRow;

/**
 * Taps on home and library items. Kind 1: a habit chip logs today's step of the habit. Kind 2: a
 * catalog row opens its page (pushed onto the navigator's stack).
 */
public final class HomeItemAction implements va.a_2 {
    public final Object first;
    public final HomeViewModel viewModel;
    public final Object row;
    public final int kind;

    public HomeItemAction(Object habitDef, HomeViewModel viewModel, HabitRow habitRow, int kind) {
        this.first = habitDef;
        this.viewModel = viewModel;
        this.row = habitRow;
        this.kind = kind;
    }

    public HomeItemAction(HomeViewModel viewModel, CatalogRow catalogRow, s2.q_2 navigator) {
        this.first = navigator;
        this.viewModel = viewModel;
        this.row = catalogRow;
        this.kind = 2;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            this.viewModel.launchTask(new ContentLoader(1, this.viewModel, ((HabitRow) this.row).id));
        } else {
            ((s2.q_2) this.first).add(this.row);
        }
        return ha.o_2.a;
    }
}
