/*
 * Foreground service that plays generated noise. On each start it either handles the NOISE_STOP
 * action by calling stopSelf, which leads to onDestroy and stopPlayback, or (re)starts playback. A
 * restart posts the "noise" channel's notification as foreground notification 7010, stops any
 * earlier playback, and opens a new streaming 22050 Hz mono 16-bit AudioTrack. The samples come
 * from a NoiseRunnable worker thread that receives the kind, this service, the track and 15. The
 * running flag, the thread and the track are replaced together, and stopPlayback clears all three.
 */
package net.galverex.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;

import app.core.Language;
import app.dispatch.NoiseRunnable;
import app.prim.Interpolation;
import app.proxy.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import x4.c_2;

/** Foreground service that plays generated noise through an AudioTrack; stops on the
 * notification's Stop action or when a stop intent is sent to it. */
public final class NoiseService extends Service {
  /**
   * Static and volatile. It is set only after a start succeeds and reset to "" in onDestroy, but
   * stopPlayback alone leaves it unchanged.
   */
  public static volatile String currentKind = "";
  public static final List<String> KINDS = c8.d0_2.G(new String[]{"white", "pink", "brown"});

  /**
   * Volatile so that a value written on one thread is visible on another. stopPlayback clears it
   * before waiting on the worker thread.
   */
  public volatile boolean running;
  public Thread thread;
  public AudioTrack track;

  @Override
  public @Nullable IBinder onBind(@NotNull Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    // Playback is stopped before the service is torn down, so the worker and the track do not
    // outlive it.
    stopPlayback();
    currentKind = "";
    super.onDestroy();
  }

  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    // A null intent, such as one from a restart, is handled as a normal start with default values.
    boolean stop =
        intent != null && "net.galverex.app.NOISE_STOP".equals(intent.getAction());
    if (stop) {
      stopSelf();
      return START_NOT_STICKY;
    }
    String kind = intent != null ? intent.getStringExtra("kind") : null;
    // With no extras, this falls back to "pink" at volume 0.5; the volume is then clamped between
    // 0 and 1.
    if (kind == null) kind = "pink";
    float volumeF = intent != null ? intent.getFloatExtra("volume", 0.5f) : 0.5f;
    volumeF = Interpolation.clamp(volumeF, 0.0f, 1.0f);

    // Build notification — Stop action posts to itself to tear down.
    NotificationChannel channel =
        new NotificationChannel("noise",
            Language.getString2(this, "noise.channel"),
            NotificationManager.IMPORTANCE_LOW);
    channel.setShowBadge(false);
    getSystemService(NotificationManager.class).createNotificationChannel(channel);

    // The Stop action sends NOISE_STOP back to this same service, and onStartCommand turns that
    // into stopSelf.
    PendingIntent stopPi = PendingIntent.getService(this, 0,
        new Intent(this, NoiseService.class).setAction("net.galverex.app.NOISE_STOP"),
        PendingIntent.FLAG_IMMUTABLE);
    PendingIntent openPi = PendingIntent.getActivity(this, 0,
        new Intent(this, MainActivity.class),
        PendingIntent.FLAG_IMMUTABLE);
    c_2 builder = new c_2(this, "noise");
    builder.A.icon = R.drawable.ic_stat_mark;
    // The title is the localized string for "noise." plus the kind; for example, "pink" looks up
    // "noise.pink".
    builder.e = c_2.d(Language.getString2(this, "noise." + kind));
    builder.f = c_2.d(Language.getString2(this, "noise.playing"));
    builder.e(2, true);
    builder.h = openPi;
    builder.a(Language.getString2(this, "noise.stop"), stopPi);
    Notification n = builder.b();
    // API 29+ supplies the `FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK` parameter.
    int fgsType = (Build.VERSION.SDK_INT >= 29)
        ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK : 0;
    // The foreground call uses id 7010 in every branch. API 34 and above goes through b5.b_2.n and
    // API 29 to 33 through b5.b_2.l, both with the media-playback type; older versions call
    // startForeground without a type.
    if (Build.VERSION.SDK_INT >= 34) {
      b5.b_2.n(this, 7010, n, fgsType);
    } else if (Build.VERSION.SDK_INT >= 29) {
      b5.b_2.l(this, 7010, n, fgsType);
    } else {
      startForeground(7010, n);
    }

    // Stopping first means that a second start with a new kind or volume replaces the running
    // playback instead of adding a second stream.
    stopPlayback();
    int sr = 22050;
    int minBuf = AudioTrack.getMinBufferSize(sr, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
    // getMinBufferSize returns a negative error code when it fails, and taking the maximum with
    // 4096 covers that case as well. The builder is given twice this value in bytes: for example,
    // a minBuf of 2048 becomes 4096 and then 8192 bytes.
    int bufSize = Math.max(minBuf, 4096);
    AudioTrack t = new AudioTrack.Builder()
        .setAudioAttributes(new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build())
        .setAudioFormat(new AudioFormat.Builder()
            .setSampleRate(sr)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build())
        .setBufferSizeInBytes(bufSize * 2)
        .setTransferMode(AudioTrack.MODE_STREAM)
        .build();
    // A gain between 0 and 1, already clamped above.
    t.setVolume(volumeF);
    track = t;
    // running is set to true before the worker starts, so the thread never begins with a stale
    // false left by stopPlayback.
    running = true;
    t.play();
    Thread worker = new Thread(new NoiseRunnable(kind, this, t, 15));
    worker.start();
    thread = worker;
    // currentKind is updated only after the track and thread are in place.
    currentKind = kind;
    return START_NOT_STICKY;
  }

  /**
   * Clears running, waits at most 300 ms for the worker, then stops and releases the track,
   * passing any error to AppUtils.asFailure. The fields are nulled afterwards, so a second call
   * finds nothing to stop.
   */
  public final void stopPlayback() {
    running = false;
    Thread th = thread;
    if (th != null) {
      try {
        th.join(300);
      } catch (InterruptedException e) {
        // The interrupt is rethrown unchecked through rethrow instead of being wrapped.
        throw rethrow(e);
      }
    }
    thread = null;
    AudioTrack t = track;
    if (t != null) {
      try {
        t.stop();
        t.release();
      } catch (Throwable e) {
        AppUtils.asFailure(e);
      }
    }
    track = null;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure, the cast does nothing at run time, so the original exception is thrown
    // unchanged. The RuntimeException return type lets callers write a throw statement.
    throw (T) thrown;
  }

}
