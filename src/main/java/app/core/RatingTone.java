package app.core;

import java.util.List;

/** The chat's focus mates as AppHelpers.parseMates reads them (at most 8 MateStatus), with the point style given. */
public final class RatingTone {
    public final List mates;
    public final long pointStyle;

    public RatingTone(List mates, long pointStyle) {
        this.mates = mates;
        this.pointStyle = pointStyle;
    }
}
