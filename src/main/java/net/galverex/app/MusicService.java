/*
 * Foreground media service behind the music notification. onCreate makes the "music" channel and
 * an active MediaSession, and onDestroy releases the session and cancels notification 7020. Each
 * start command reads the NowPlaying snapshot from MusicController.stateFlow, copies it into the
 * session's metadata and playback state, and rebuilds notification 7020 with prev, toggle and next
 * actions. While playing, the service runs in the foreground. When paused, it leaves the
 * foreground but keeps the notification posted. When there is no state or no session, it removes
 * the notification and stops itself. The static running flag tracks the span between onCreate and
 * onDestroy.
 */
package net.galverex.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import app.core.AppHelpers;
import app.core.Language;
import app.core.MusicController;
import app.core.MusicSessionCallback;
import app.core.NowPlaying;
import app.service.ForegroundHelper;

import eb.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Foreground media-playback service backing the music notification. Holds the
 * MediaSession and posts the MediaStyle notification with prev / play-pause / next actions.
 */
public final class MusicService extends Service {
  /**
   * Null before onCreate and after onDestroy; onStartCommand treats null as "nothing to show" and
   * stops the service.
   */
  @Nullable public MediaSession mediaSession;

  /**
   * Volatile so that other threads see the change right after onCreate or onDestroy.
   */
  public static volatile boolean running = false;

  public MusicService() {
    new Handler(Looper.getMainLooper());
  }

  /**
   * Builds one notification action around a PendingIntent from AppHelpers.musicActionIntent.
   * Callers pass a different request code for each action: 1 for prev, 2 for toggle and 3 for
   * next, while 9 is used for the delete intent.
   */
  public static final Notification.Action createAction(
          @NotNull MusicService service, int iconRes, @NotNull String label,
          @NotNull String actionId, int requestCode) {
    Icon icon = Icon.createWithResource(service, iconRes);

    int reserved = MusicActionReceiver.RESERVED;
    PendingIntent intent = AppHelpers.musicActionIntent(
            service,
            actionId,
            requestCode
    );

    Notification.Action action = new Notification.Action.Builder(
            icon,
            label,
            intent
    ).build();

    return action;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    running = true;

    NotificationManager manager =
            getSystemService(NotificationManager.class);

    // IMPORTANCE_LOW posts the notification without sound. Calling createNotificationChannel again
    // with the same id does not create a duplicate; it only updates the existing channel's name.
    NotificationChannel ch = new NotificationChannel(
            "music",
            Language.getString2(this, "music.channel"),
            NotificationManager.IMPORTANCE_LOW
    );

    ch.setShowBadge(false);

    manager.createNotificationChannel(ch);

    // Transport commands sent to this session go to MusicSessionCallback.
    mediaSession = new MediaSession(this, "ws-music");

    mediaSession.setCallback(new MusicSessionCallback());

    // The session activity uses the same PendingIntent as the notification's content intent.
    mediaSession.setSessionActivity(
            AppHelpers.musicPendingIntent(this)
    );

    // A session must be active to receive media button events and to be shown by system media
    // controls.
    mediaSession.setActive(true);
  }

  @Override
  public void onDestroy() {
    running = false;

    // The null check lets onDestroy run safely even if onCreate did not reach the session setup.
    if (mediaSession != null) {
      mediaSession.setActive(false);
      mediaSession.release();
      mediaSession = null;
    }

    // Cancelling is needed because a notification left by STOP_FOREGROUND_DETACH stays posted
    // after the service ends.
    getSystemService(NotificationManager.class)
            .cancel(7020);

    super.onDestroy();
  }

  @Override
  public @Nullable IBinder onBind(@NotNull Intent intent) {
    // The service is only started, never bound.
    return null;
  }

  @Override
  public int onStartCommand(
          @Nullable Intent intent,
          int flags,
          int startId
  ) {
    // A single snapshot is read here so that the metadata, playback state and notification all
    // describe the same state.
    NowPlaying state = (NowPlaying) MusicController.stateFlow.getValue();

    MediaSession ms = mediaSession;

    // With nothing to show, the notification is removed and the service stops. START_NOT_STICKY
    // keeps the system from restarting it without an intent.
    if (state == null || ms == null) {
      stopForeground(STOP_FOREGROUND_REMOVE);

      getSystemService(
              NotificationManager.class
      ).cancel(7020);

      stopSelf();

      return START_NOT_STICKY;
    }

    String artist = state.artist;
    String title = state.title;
    boolean playing = state.playing;

    // Whenever h_2.k0(title) is true, the localized "music.title" string is used instead of the
    // title. The duration is stored in milliseconds; for example, a durSec of 215 gives 215000.
    ms.setMetadata(new MediaMetadata.Builder()
            .putString(
                    MediaMetadata.METADATA_KEY_TITLE,
                    h_2.k0(title)
                            ? Language.getString2(this, "music.title")
                            : title
            )
            .putString(
                    MediaMetadata.METADATA_KEY_ARTIST,
                    artist
            )
            .putLong(
                    MediaMetadata.METADATA_KEY_DURATION,
                    state.durSec * 1000
            )
            .build()
    );

    // The position comes from currentPositionMs at the current elapsedRealtime. The speed is 1
    // while playing and 0 while paused, so controllers advance the position from the update time
    // only during playback.
    ms.setPlaybackState(
            new PlaybackState.Builder()
                    .setActions(
                            PlaybackState.ACTION_STOP
                                    | PlaybackState.ACTION_PLAY
                                    | PlaybackState.ACTION_PAUSE
                                    | PlaybackState.ACTION_PLAY_PAUSE
                                    | PlaybackState.ACTION_SKIP_TO_NEXT
                                    | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                                    | PlaybackState.ACTION_SEEK_TO
                    )
                    .setState(
                            playing
                                    ? PlaybackState.STATE_PLAYING
                                    : PlaybackState.STATE_PAUSED,
                            state.currentPositionMs(
                                    android.os.SystemClock.elapsedRealtime()
                            ),
                            playing ? 1f : 0f,
                            android.os.SystemClock.elapsedRealtime()
                    )
                    .build()
    );

    // Tapping the notification opens the same target as the session activity.
    PendingIntent contentIntent =
            AppHelpers.musicPendingIntent(this);

    int reserved = MusicActionReceiver.RESERVED;
    // Fires when the user swipes the notification away. Because setOngoing(playing) is false while
    // paused, this can only happen in the paused state.
    PendingIntent deleteIntent =
            AppHelpers.musicActionIntent(
                    this,
                    "dismiss",
                    9
            );

    // The text line falls back to the same "music.title" string whenever h_2.k0(artist) is true.
    // setShowActionsInCompactView(0, 1, 2) refers to the actions in the order they are added:
    // prev, toggle, next.
    Notification n =
            new Notification.Builder(this, "music")
                    .setSmallIcon(R.drawable.ic_stat_mark)
                    .setContentTitle(
                            h_2.k0(title)
                                    ? Language.getString2(this, "music.title")
                                    : title
                    )
                    .setContentText(
                            h_2.k0(artist)
                                    ? Language.getString2(this, "music.title")
                                    : artist
                    )
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(deleteIntent)
                    .setOngoing(playing)
                    .setShowWhen(false)
                    .setOnlyAlertOnce(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setCategory(Notification.CATEGORY_TRANSPORT)
                    .addAction(
                            createAction(
                                    this,
                                    R.drawable.ic_music_prev,
                                    Language.getString2(this, "music.prev"),
                                    "prev",
                                    1
                            )
                    )
                    .addAction(
                            createAction(
                                    this,
                                    playing
                                            ? R.drawable.ic_music_pause
                                            : R.drawable.ic_music_play,
                                    playing
                                            ? Language.getString2(this, "music.pause")
                                            : Language.getString2(this, "music.play"),
                                    "toggle",
                                    2
                            )
                    )
                    .addAction(
                            createAction(
                                    this,
                                    R.drawable.ic_music_next,
                                    Language.getString2(this, "music.next"),
                                    "next",
                                    3
                            )
                    )
                    .setStyle(
                            new Notification.MediaStyle()
                                    .setMediaSession(ms.getSessionToken())
                                    .setShowActionsInCompactView(0, 1, 2)
                    )
                    .build();

    // Only playback holds the service in the foreground. API 29 and above goes through
    // ForegroundHelper; older versions call startForeground with id 7020.
    if (playing) {
      try {
        if (Build.VERSION.SDK_INT >= 29) {
          ForegroundHelper.startForeground(
                  this,
                  n
          );
        } else {
          startForeground(
                  7020,
                  n
          );
        }
      } catch (Exception e) {
        // If going into the foreground throws, the notification is still posted as a plain
        // notification with the same id.
        getSystemService(
                NotificationManager.class
        ).notify(
                7020,
                n
        );
      }
    } else {
      // DETACH takes the service out of the foreground but leaves notification 7020 posted; the
      // notify call below then replaces it with the paused version.
      stopForeground(STOP_FOREGROUND_DETACH);

      getSystemService(
              NotificationManager.class
      ).notify(
              7020,
              n
      );
    }

    // Each command builds the notification from scratch, so a repeated start simply refreshes it.
    return START_NOT_STICKY;
  }
}
