package app.ui3;

/** Restarts SyncStatusText with the same view model when its scope is invalidated. */
public final class ContentSlot implements va.e_2 {
    public final HomeViewModel viewModel;
    public final int changed;

    public ContentSlot(HomeViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        AppScreensKt.SyncStatusText(this.viewModel, (i2.s_2) composer, i2.b_2.z(this.changed | 1));
        return ha.o_2.a;
    }
}
