package net.galverex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.MusicController;
import app.core.NowPlaying;

import eb.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the transport buttons on the music notification (toggle / next / prev) and its
 * dismissal. When an action cannot be dispatched, or the notification is dismissed while
 * nothing is playing, the music playback is released.
 */
public final class MusicActionReceiver extends BroadcastReceiver {
  public static final int RESERVED;

  static {
    RESERVED = 0;
  }

  @Override
  public void onReceive(@NotNull Context ctx, @NotNull Intent intent) {
    String action = intent.getAction();
    // Only the value y0 derives from the action is matched; a null action or result does nothing.
    String suffix = action != null ? h_2.y0(action, '.', action) : null;
    if (suffix == null) return;
    switch (suffix) {
      case "toggle", "next", "prev" -> {
        // A false return from dispatchAction counts as failure and releases playback.
        if (!MusicController.dispatchAction(suffix, null)) MusicController.release(ctx);
      }
      case "dismiss" -> {
        NowPlaying state = (NowPlaying) MusicController.stateFlow.getValue();
        // Dismissal releases only when there is no state or nothing is playing. Unlisted values
        // are ignored.
        if (state == null || !state.playing) MusicController.release(ctx);
      }
    }
  }
}
