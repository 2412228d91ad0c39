package app.sync2;

import androidx.lifecycle.ViewModel;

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
        // Type 0 returns the view model value, 1 the current widget id, and any other value the
        // current URL.
        switch (this.type) {
            case 0:
                WidgetConfigActivity widgetConfigActivity =
                        (WidgetConfigActivity) this.activity;
                Object value = widgetConfigActivity.viewModel.getValue();
                // A view model value that is not a c1_2 throws ClassCastException here.
                ViewModel model = (ViewModel) value;
                return model;
            case 1:
                return this.activity.currentWidgetId();
            default:
                WidgetConfigActivity configActivity =
                        (WidgetConfigActivity) this.activity;
                Object resultUrl = configActivity.currentUrl();
                return resultUrl;
        }
    }
}
