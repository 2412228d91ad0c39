package app.callbacks;

import app.sync.CatalogRow;
import app.sync.WidgetRow;
import app.sync2.PlayItem;
import app.ui3.FocusActions;
import app.ui3.HapticFeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A catalog row's switch, once its stored widget (null when there is none) is known: the switch
 * state goes into toggles under the row's id, and switching on pins the stored widget. A blank
 * title falls back to widgetName.
 */
public final class WidgetUpdateCallback implements Function1<WidgetRow, Unit> {
    public final s2.t_2 toggles;
    public final CatalogRow row;
    public final HapticFeedbackHelper haptics;
    public final boolean checked;
    public final FocusActions actions;

    public WidgetUpdateCallback(s2.t_2 toggles, CatalogRow row, HapticFeedbackHelper haptics, boolean checked, FocusActions actions) {
        this.toggles = toggles;
        this.row = row;
        this.haptics = haptics;
        this.checked = checked;
        this.actions = actions;
    }

    @Override
    public final Unit invoke(WidgetRow widget) {
        this.haptics.tick();
        this.toggles.put(this.row.id, Boolean.valueOf(this.checked));
        if (this.checked && widget != null) {
            String title = eb.h_2.k0(widget.title) ? widget.widgetName : widget.title;
            this.actions.pinWidget(new PlayItem("web", widget.id, title, widget.type, widget.embedUrl, widget.width, widget.height));
        }
        return Unit.INSTANCE;
    }
}
