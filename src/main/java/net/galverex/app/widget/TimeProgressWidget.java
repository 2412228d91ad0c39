package net.galverex.app.widget;

import app.sync2.BaseWidgetProvider;

public final class TimeProgressWidget extends BaseWidgetProvider {
    /**
     * Behaviour lives in BaseWidgetProvider; this only fixes its arguments.
     */
    public TimeProgressWidget() { super("time", 20); }
}
