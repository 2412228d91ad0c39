/*
 * Widget provider configured through its base with "focus" and 40.
 */
package net.galverex.app.widget;

import app.sync2.BaseWidgetProvider;

public final class FocusWidget extends BaseWidgetProvider {
    public FocusWidget() { super("focus", 40); }
}
