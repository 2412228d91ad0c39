/*
 * Runs the application's startup steps in a fixed order when the process starts. Most steps are
 * wrapped so that a Throwable goes to AppUtils.asFailure and the steps after it still run.
 * FocusTimer.createChannels, the preference read, both widget scheduling calls and the two
 * lifecycle-callback registrations are not wrapped, so a throw there ends onCreate early. A
 * periodic widget sync is scheduled only when the "auth.rt" preference is present.
 */
package net.galverex.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.webkit.WebView;

import app.circle.CircleManager;
import app.core.ActivityTracker;
import app.core.ChatNotifications;
import app.core.FocusTimer;
import app.core.ImageViewFactory;
import app.hook.AppHook;
import app.prim.Interpolation;
import app.proxy.AppUtils;
import app.render.ContentRenderer;
import app.sync.WidgetSyncScheduler;
import app.sync2.WidgetHelper;
import app.update.ActivityCounter;
import app.update.UpdateManager;

public final class App extends Application implements AppHook {
  @Override
  public void onCreate() {
    super.onCreate();
    try {
      ImageViewFactory.INSTANCE.init(this);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    // Lets WebViews draw the whole document, not only the visible part.
    try {
      WebView.enableSlowWholeDocumentDraw();
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    FocusTimer.createChannels(this);
    // Only schedule a periodic widget sync once a login token is stored.
    SharedPreferences p;
    // Preferences file "ws" opened with mode 0, which is Context.MODE_PRIVATE.
    p = getApplicationContext().getSharedPreferences("ws", 0);
    if (p.getString("auth.rt", null) != null) {
      WidgetSyncScheduler.schedulePeriodicSync(this);
    }
    WidgetHelper.scheduleWork(this);
    try {
      Interpolation.init(this);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    try {
      ContentRenderer.setup(this);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    try {
      CircleManager.scheduleWorker(this);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    // Fetched before the lifecycle callbacks are registered but used only at the end, for
    // cleanupDownloads.
    UpdateManager updateManager = UpdateManager.INSTANCE;
    registerActivityLifecycleCallbacks(new ActivityCounter());
    try {
      ChatNotifications.schedulePeekWork(this);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
    // ActivityCounter and ActivityTracker are two separate registrations, so both receive every
    // activity lifecycle event.
    registerActivityLifecycleCallbacks(new ActivityTracker(this));
    try {
      // The boolean passed is true; the download cleanup runs last, after everything else is set
      // up.
      updateManager.cleanupDownloads(this, true);
    } catch (Throwable t) {
      AppUtils.asFailure(t);
    }
  }
}
