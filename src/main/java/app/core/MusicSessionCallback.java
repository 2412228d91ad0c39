package app.core;

import android.media.session.MediaSession;

/** Lock-screen and media-key controls of the ws-music session, sent to the page as music.control. */
public final class MusicSessionCallback extends MediaSession.Callback {
    @Override
    public void onPlay() {
        MusicController.dispatchAction("play", null);
    }

    @Override
    public void onPause() {
        MusicController.dispatchAction("pause", null);
    }

    @Override
    public void onSkipToNext() {
        MusicController.dispatchAction("next", null);
    }

    @Override
    public void onSkipToPrevious() {
        MusicController.dispatchAction("prev", null);
    }

    @Override
    public void onSeekTo(long pos) {
        // The page takes seconds; the session reports milliseconds.
        MusicController.dispatchAction("seek", pos / 1000L);
    }

    @Override
    public void onStop() {
        MusicController.dispatchAction("pause", null);
    }
}
