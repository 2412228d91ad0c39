/*
 * A zero-argument action over a WidgetRow and FocusActions, whose variant is fixed by constructor
 * argument order. The (WidgetRow, FocusActions) order gives variant 0, which opens the row in the
 * editor; the (FocusActions, WidgetRow) order gives variant 1, which shares the row's embedUrl.
 */
package app.ui3;

import app.sync.WidgetRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorLinkAction implements va.a_2 {
    public final int variant;
    public final WidgetRow editorTarget;
    public final FocusActions navigator;

    public EditorLinkAction(FocusActions focusActions, WidgetRow widgetRow) {
        this.variant = 1;
        this.navigator = focusActions;
        this.editorTarget = widgetRow;
    }

    public EditorLinkAction(WidgetRow widgetRow, FocusActions focusActions) {
        this.variant = 0;
        this.editorTarget = widgetRow;
        this.navigator = focusActions;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                WidgetRow widgetRow = this.editorTarget;
                String type = widgetRow.type;
                // Only the types "icon" and "background" add a query. For example, type "icon",
                // widgetId 7 and id 42 give "/editor/7/42?type=swg&from=swg-tab", while any other
                // type gives plain "/editor/7/42".
                String query = Intrinsics.areEqual(type, "icon") ? "?type=swg&from=swg-tab"
                        : Intrinsics.areEqual(type, "background") ? "?type=swg-background&from=swg-tab" : "";
                String path = "/editor/" + widgetRow.widgetId + "/" + widgetRow.id + query;
                String title = widgetRow.title;
                this.navigator.openEditor(path, title);
                break;
            }
            default: {
                String str = this.editorTarget.embedUrl;
                this.navigator.share(str);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
