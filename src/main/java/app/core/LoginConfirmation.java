/*
 * Holds one login awaiting confirmation as an immutable value: session id, browser, OS, IP, place
 * and a long timestamp. Equality, hashing and the text form all cover the same six fields, so two
 * instances built from the same values compare equal and hash alike. It extends
 * SyncWidgetsContinuation, so it can be passed wherever that type is expected.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

/** A login to confirm: session id, browser, OS, IP, place and time. */
public final class LoginConfirmation extends SyncWidgetsContinuation {
    public final String sessionId;
    public final String browser;
    public final String os;
    public final String ip;
    public final String place;
    public final long at;

    public LoginConfirmation(String sessionId, String browser, String os, String ip, String place, long at) {
        // Only sessionId and place are checked for null; browser, os and ip are stored as given.
        Intrinsics.checkNotNullParameter(sessionId, "sid");
        Intrinsics.checkNotNullParameter(place, "place");
        this.sessionId = sessionId;
        this.browser = browser;
        this.os = os;
        this.ip = ip;
        this.place = place;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginConfirmation)) {
            return false;
        }
        LoginConfirmation other = (LoginConfirmation) o;
        // Fields are compared in declaration order, with the long timestamp last using ==;
        // Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) return false;
        if (!Intrinsics.areEqual(browser, other.browser)) return false;
        if (!Intrinsics.areEqual(os, other.os)) return false;
        if (!Intrinsics.areEqual(ip, other.ip)) return false;
        if (!Intrinsics.areEqual(place, other.place)) return false;
        return at == other.at;
    }

    @Override
    public final int hashCode() {
        int sessionHash = sessionId.hashCode();
        // Seeds with sessionId's hash times 31, folds browser, os, ip and place through
        // PrefsHelper.combineStringHash in that order, then adds Long.hashCode(at).
        return Long.hashCode(at) + PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(sessionHash * 31, browser, 31), os, 31), ip, 31), place, 31);
    }

    @Override
    public final String toString() {
        // Builds text like Confirm(sid=…, browser=…, os=…, ip=…, place=…, at=…), with the session
        // id labelled sid.
        StringBuilder sb = FileNames.startBuilder("Confirm(sid=", sessionId, ", browser=", browser, ", os=");
        Util.appendAll(sb, this.os, ", ip=", ip, ", place=");
        sb.append(place);
        sb.append(", at=");
        sb.append(at);
        sb.append(")");
        return sb.toString();
    }
}
