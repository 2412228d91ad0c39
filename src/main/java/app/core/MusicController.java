/*
 * Holds shared playback state for a WebBridge-backed player. dispatchAction posts commands to the
 * current session on the main thread and updates stateFlow locally without waiting.
 * onForegroundChanged schedules idleReleaseTask ten minutes after the app goes to the background,
 * if a session is active. release destroys the active CaptureSession, drops its bridge, and clears
 * stateFlow when no session remains.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.util.DispatchRunnable;
import app.util.MaintenanceRunnable;

import org.json.JSONObject;

public abstract class MusicController {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow = jb.f0_2.b(null);
    public static Context appContext;
    public static volatile WebBridge session;
    public static volatile boolean isActive;
    public static results.Pair activeSession;
    public static final MaintenanceRunnable cleanupTask = new MaintenanceRunnable(1);
    /**
     * Weakly keyed, so a bridge that nothing else references can drop out without being removed.
     */
    public static final Set sessions = Collections.newSetFromMap(new WeakHashMap<>());
    public static final MaintenanceRunnable idleReleaseTask = new MaintenanceRunnable(2);

    /**
     * Returns false and does nothing when no session is set; otherwise it returns true once the
     * message is queued.
     */
    public static boolean dispatchAction(String action, Long position) {
        try {
            WebBridge bridge = MusicController.session;
            if (bridge == null) {
                return false;
            } else {
                JSONObject message = new JSONObject().put("action", action);
                if (position != null) {
                    // The position is sent in the caller's unit; ReplayOperationContinuation
                    // passes whole seconds.
                    message.put("pos", ((long)position.longValue()));
                }
                // Posting to the main looper keeps the bridge call on that thread, whatever thread
                // calls this.
                handler.post(new DispatchRunnable(22, bridge, message));
                NowPlaying current = (NowPlaying)stateFlow.getValue();
                if (current != null) {
                    // The cases are the strings' hash codes, each checked again with equals; any
                    // other action, such as "seek" or "next", leaves stateFlow unchanged.
                    switch (action.hashCode()) {
                        case 3443508: {
                            if (action.equals("play")) {
                                stateFlow.setValue(NowPlaying.copy(current, true, 0L, SystemClock.elapsedRealtime(), 27));
                            }
                            break;
                        }
                        case 106440182: {
                            if (action.equals("pause")) {
                                // Pause and toggle freeze the current position in whole seconds,
                                // e.g. 83,400 ms becomes 83, stamped with the current
                                // elapsedRealtime.
                                stateFlow.setValue(NowPlaying.copy(current, false, current.currentPositionMs(SystemClock.elapsedRealtime()) / 1000L, SystemClock.elapsedRealtime(), 19));
                            }
                            break;
                        }
                        case -868304044: {
                            if (action.equals("toggle")) {
                                stateFlow.setValue(NowPlaying.copy(current, !current.playing, current.currentPositionMs(SystemClock.elapsedRealtime()) / 1000L, SystemClock.elapsedRealtime(), 19));
                            }
                        }
                    }
                }
                return true;
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onForegroundChanged(Context context, boolean foreground) {
        appContext = context.getApplicationContext();
        isActive = !foreground;
        // An earlier release timer is cancelled first, so only the latest background change
        // counts.
        handler.removeCallbacks(idleReleaseTask);
        if (!foreground && activeSession != null) {
            handler.postDelayed(idleReleaseTask, 600000L);
        }
    }

    public static void release(Context ctx) {
        // Both pending timers are removed, so neither runs against a session that has been
        // released.
        MusicController.handler.removeCallbacks(MusicController.cleanupTask);
        MusicController.handler.removeCallbacks(MusicController.idleReleaseTask);
        results.Pair ab = MusicController.activeSession;
        if (ab != null) {
            CaptureSession capture = (CaptureSession)ab.J;
            WebBridge bridge = (WebBridge)ab.K;
            // session is cleared only if it is the bridge being released; a different bridge set
            // as session stays.
            if (MusicController.session == bridge) {
                MusicController.session = null;
            }
            MusicController.sessions.remove(bridge);
            capture.destroy();
        }
        MusicController.activeSession = null;
        // stateFlow is reset, and startMusicService is called with null, only when no session
        // remains.
        if(MusicController.session == null) {
            MusicController.stateFlow.setValue(null);
            Context ctx2 = ctx.getApplicationContext();
            AppHelpers.startMusicService(ctx2, null);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
