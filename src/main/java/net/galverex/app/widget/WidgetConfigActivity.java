/*
 * Configuration screen for one widget. It reads the widget id from the launching intent and sets a
 * canceled result carrying that id. It then shows configuration content built from the id and the
 * stored theme choice. A HomeViewModel is created lazily from three ConfigActivityProvider
 * variants.
 */
package net.galverex.app.widget;

import app.dispatch2.ConfigContent;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.sync2.ConfigActivityProvider;

import app.ui3.HomeViewModel;

import ui.ContentHelper;


import window.EdgeToEdgeHelper;
import util.window.HostContract;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WidgetConfigActivity extends HostContract {

    public static final int NO_WIDGET_ID = 0;

    public final ViewModelLazy viewModel;

    public WidgetConfigActivity() {
        ConfigActivityProvider factoryProducer = new ConfigActivityProvider(this, 0);
        // ViewModelLazy takes store, factory and extras producers in that order, so variant 1
        // supplies the store, 0 the factory and 2 the extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ConfigActivityProvider(this, 1), factoryProducer, new ConfigActivityProvider(this, 2));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.apply(this);
        super.onCreate(savedInstanceState);
        int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, NO_WIDGET_ID);
        // The canceled result is set before any early exit, so backing out or a missing id leaves
        // the widget host treating setup as canceled.
        setResult(android.app.Activity.RESULT_CANCELED,
                  new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        if (widgetId == NO_WIDGET_ID) {
            finish();
            return;
        }
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ws", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String theme = prefs.getString("theme", null);
        Boolean forceDark = null;
        // "light" maps to false, "dark" to true, and any other value or none leaves null.
        if (Intrinsics.areEqual(theme, "light"))
            forceDark = Boolean.FALSE;
        else if (Intrinsics.areEqual(theme, "dark"))
            forceDark = Boolean.TRUE;
        ConfigContent content = new ConfigContent(widgetId, 12, forceDark, this);
        ContentHelper.setContent(this, new q2.d_2(377696591, content, true));
    }
}
