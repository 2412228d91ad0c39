/*
 * Forwards media-session button callbacks to MusicController.dispatchAction as action strings;
 * stop is sent as "pause".
 */
package app.core;

import android.media.session.MediaSession;

public final class ReplayOperationContinuation extends MediaSession.Callback {
    @Override  // android.media.session.MediaSession$Callback
    public void onPause() {
        MusicController.dispatchAction("pause", null);
    }

    @Override  // android.media.session.MediaSession$Callback
    public void onPlay() {
        MusicController.dispatchAction("play", null);
    }

    @Override  // android.media.session.MediaSession$Callback
    public void onSeekTo(long pos) {
        // Seek positions arrive in milliseconds and are passed on in whole seconds: 83,900 ms
        // seeks to 83.
        MusicController.dispatchAction("seek", pos / 1000L);
    }

    @Override  // android.media.session.MediaSession$Callback
    public void onSkipToNext() {
        MusicController.dispatchAction("next", null);
    }

    @Override  // android.media.session.MediaSession$Callback
    public void onSkipToPrevious() {
        MusicController.dispatchAction("prev", null);
    }

    @Override  // android.media.session.MediaSession$Callback
    public void onStop() {
        MusicController.dispatchAction("pause", null);
    }
}
