/*
 * Runs a fixed maintenance action chosen by mode. Modes 1 and 2 may release the shared music
 * controller, mode 3 refreshes every active compose host view, and 0 or any other mode does
 * nothing. The music cases read the controller's static fields without taking a lock and do
 * nothing when no application context is set.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import app.core.MusicController;
import app.core.NowPlaying;
import app.core.WebBridge;

import collections.ViewList;

import fonts.FontLoadCallback;

import results.Pair;

import ui.ComposeHostView;
import ui.DebugFlags;

public final class MaintenanceRunnable implements Runnable {
  public final int mode;

  public MaintenanceRunnable(int mode) {
    this.mode = mode;
  }

  public MaintenanceRunnable(FontLoadCallback callback, int variant) {
    this.mode = 0;
  }

  private void noOp() {}

  private void noOpSecondary() {}

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        break;
      case 1: {
        Context ctx2 = MusicController.appContext;
        if (ctx2 != null) {
          // Release is skipped only when the controller is inactive and its active session's
          // bridge is still in the session list; an active controller is released.
          if (!MusicController.isActive) {
            Pair session = MusicController.activeSession;
            if (session != null) {
              WebBridge webBridge = (WebBridge) session.second;
              // A bridge that is still registered keeps the controller alive.
              if (webBridge != null && MusicController.sessions.contains(webBridge)) {
                break;
              }
            }
          }
          MusicController.release(ctx2);
        }
        break;
      }
      case 2: {
        Context ctx3 = MusicController.appContext;
        if (ctx3 != null) {
          NowPlaying state = (NowPlaying) MusicController.stateFlow.getValue();
          // Releases when there is no current state or the state is not playing.
          if (state == null || !state.playing) MusicController.release(ctx3);
        }
        return;
      }
      case 3: {
        ViewList views = ComposeHostView.activeViews;
        // The list stays locked for the whole pass. Below API 30 each view's layout-bounds flag is
        // resynced, and its tree is invalidated only if the flag changed; from API 30 every view's
        // tree is invalidated.
        synchronized (views) {
          if (Build.VERSION.SDK_INT < 30) {
            Object[] items = views.items;
            int count = views.count;
            for (int i = 0; i < count; i++) {
              ComposeHostView view = (ComposeHostView) items[i];
              boolean showLayoutBounds = view.getShowLayoutBounds();
              view.setShowLayoutBounds(DebugFlags.showLayoutBounds());
              if (showLayoutBounds != view.getShowLayoutBounds()) ComposeHostView.invalidateTree(view.getRoot());
            }
          } else {
            Object[] items = views.items;
            int count = views.count;
            for (int i = 0; i < count; i++) {
              ComposeHostView.invalidateTree(((ComposeHostView) items[i]).getRoot());
            }
          }
        }
        return;
      }
      default: return;
    }
  }
}
