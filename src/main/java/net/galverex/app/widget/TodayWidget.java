package net.galverex.app.widget;

import app.sync2.BaseWidgetProvider;

public final class TodayWidget extends BaseWidgetProvider {
    /**
     * Behaviour lives in BaseWidgetProvider; this only fixes its arguments.
     */
    public TodayWidget() { super("today", 30); }
}
