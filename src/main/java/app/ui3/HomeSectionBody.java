package app.ui3;

/**
 * Body of a tab's title section (FocusLibraryItem): kind 0 under "focus.title", kind 1 under
 * "lib.title". Both show the sync status pill of the view model (AppScreensKt.SyncStatusText).
 */
public final class HomeSectionBody implements va.e_2 {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeSectionBody(HomeViewModel viewModel, int kind, byte unused) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        i2.s_2 composer = (i2.s_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            AppScreensKt.SyncStatusText(this.viewModel, composer, 0);
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
