package app.sync2;

import net.galverex.app.widget.WidgetConfigActivity;

/*
 * Providers for WidgetConfigActivity's lazy values, selected by type.
 */
public final class ConfigActivityProvider implements va.a_2 {
    public final int type;
    public final WidgetConfigActivity activity;

    public ConfigActivityProvider(WidgetConfigActivity activity, int n) {
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Type 0 returns the view model factory, 1 the view model store, and any other value the
        // creation extras: the three slots of ViewModelLazy.
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
