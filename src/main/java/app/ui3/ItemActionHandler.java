/*
 * Handles one menu key for a single widget row. "delete" and "rename" store the key and the row in
 * dialogKind and dialogRow, leaving the rest to whatever observes those holders. "pin", "copy",
 * "edit" and "share" call FocusActions at once, and "copy" also emits a message through viewModel.
 * Any other key does nothing and returns ha.o_2.a.
 */
package app.ui3;

import app.sync.WidgetRow;
import app.sync2.PlayItem;

public final class ItemActionHandler implements va.c_2 {
    public final FocusActions actions;
    public final WidgetRow row;
    public final HomeViewModel viewModel;
    public final i2.a1_2 dialogKind;
    public final i2.a1_2 dialogRow;

    public ItemActionHandler(FocusActions actions, WidgetRow row, HomeViewModel viewModel, i2.a1_2 dialogKind, i2.a1_2 dialogRow) {
        this.actions = actions;
        this.row = row;
        this.viewModel = viewModel;
        this.dialogKind = dialogKind;
        this.dialogRow = dialogRow;
    }

    @Override
    public final Object k(Object obj) {
        String key = (String) obj;
        FocusActions focusActions = this.actions;
        WidgetRow widgetRow = this.row;
        // The switch matches on hashCode and each case then checks equals, so a different string
        // with the same hash falls through to break and changes nothing.
        switch (key.hashCode()) {
            case -1335458389:
                if (key.equals("delete")) {
                    // The kind and the row are both set, so a reader of dialogKind can find the
                    // matching row in dialogRow.
                    this.dialogKind.setValue(key);
                    this.dialogRow.setValue(widgetRow);
                    break;
                }
                break;
            case -934594754:
                if (key.equals("rename")) {
                    this.dialogKind.setValue(key);
                    this.dialogRow.setValue(widgetRow);
                    break;
                }
                break;
            case 110997:
                if (key.equals("pin")) {
                    String title = widgetRow.title;
                    // The PlayItem title falls back to widgetName when eb.h_2.k0(title) is true.
                    if (eb.h_2.k0(title)) {
                        title = widgetRow.widgetName;
                    }
                    focusActions.pinWidget(new PlayItem("web", widgetRow.id, title, widgetRow.type, widgetRow.embedUrl, widgetRow.width, widgetRow.height));
                    break;
                }
                break;
            case 3059573:
                if (key.equals("copy")) {
                    focusActions.copy(widgetRow.embedUrl);
                    kotlin.Pair[] args = new kotlin.Pair[0];
                    this.viewModel.emitMessage("widgets.copied", args);
                    break;
                }
                break;
            case 3108362:
                if (key.equals("edit")) {
                    // The route is /editor/{widgetId}/{id} plus a query picked by type. For
                    // example, widgetId "w1", id "r9" and type "icon" give
                    // "/editor/w1/r9?type=swg&from=swg-tab". "background" adds
                    // "?type=swg-background&from=swg-tab", and any other type adds nothing.
                    focusActions.openEditor("/editor/" + widgetRow.widgetId + "/" + widgetRow.id + (wa.j.a(widgetRow.type, "icon") ? "?type=swg&from=swg-tab" : wa.j.a(widgetRow.type, "background") ? "?type=swg-background&from=swg-tab" : ""), widgetRow.title);
                    break;
                }
                break;
            case 109400031:
                if (key.equals("share")) {
                    focusActions.share(widgetRow.embedUrl);
                    break;
                }
                break;
        }
        return ha.o_2.a;
    }
}
