/*
 * Immutable snapshot of a playing track: title, artist, whether it is playing, a position and a
 * duration in seconds, and a millisecond time at. currentPositionMs projects the live position
 * forward from at. copy builds a new snapshot that always keeps title, artist and duration.
 * equals, hashCode and toString cover all six fields.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;

public final class NowPlaying {
    public final String title;
    public final long posSec;
    public final String artist;

    public final long at;
    public final long durSec;
    public final boolean playing;

    public NowPlaying(String title, String artist, boolean playing, long posSec, long durSec, long at) {
        this.title = title;
        this.artist = artist;
        this.playing = playing;
        this.posSec = posSec;
        this.durSec = durSec;
        this.at = at;
    }

    // Copies with new playing state and timestamp; bit 8 of the mask keeps the current position.
    public static NowPlaying copy(NowPlaying nowPlaying, boolean playing, long posSec, long at, int mask) {
        String title = nowPlaying.title;
        String artist = nowPlaying.artist;
        long newPosSec = (mask & 8) != 0 ? nowPlaying.posSec : posSec;
        long durSec = nowPlaying.durSec;
        return new NowPlaying(title, artist, playing, newPosSec, durSec, at);
    }

    /**
     * Adds the milliseconds since at to the stored position only while playing, then caps the sum
     * at the duration when one is known; e.g. posSec 30, at 1000 and now 6000 give 35000 ms, which
     * a durSec of 32 caps to 32000.
     */
    public final long currentPositionMs(long now) {
        long elapsed;
        // A paused snapshot, or a now earlier than at, adds nothing beyond posSec.
        if (!this.playing || (elapsed = now - this.at) < 0L) {
            elapsed = 0L;
        }
        long position = (this.posSec * 1000) + elapsed;
        long j = this.durSec;
        // A durSec of zero or less means no cap is applied.
        if (j > 0) {
            long limit = j * 1000;
            if (position > limit) {
                return limit;
            }
        }
        return position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NowPlaying)) {
            return false;
        }
        NowPlaying nowPlaying = (NowPlaying) other;
        return wa.j.a(this.title, nowPlaying.title) && wa.j.a(this.artist, nowPlaying.artist) && this.playing == nowPlaying.playing && this.posSec == nowPlaying.posSec && this.durSec == nowPlaying.durSec && this.at == nowPlaying.at;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same six fields that equals compares; title is dereferenced directly, so it
        // must not be null here.
        return Long.hashCode(this.at) + Util.combineLongHash(Util.combineLongHash(Util.combineBooleanHash(PrefsHelper.combineStringHash(this.title.hashCode() * 31, this.artist, 31), 31, this.playing), 31, this.posSec), 31, this.durSec);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = FileNames.startBuilder("NowPlaying(title=", this.title, ", artist=", this.artist, ", playing=");
        sbStartBuilder.append(this.playing);
        sbStartBuilder.append(", posSec=");
        sbStartBuilder.append(this.posSec);
        sbStartBuilder.append(", durSec=");
        sbStartBuilder.append(this.durSec);
        sbStartBuilder.append(", at=");
        sbStartBuilder.append(this.at);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
