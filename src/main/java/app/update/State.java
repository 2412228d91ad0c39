/*
 * Immutable snapshot of an update: its Phase, an optional Release, a progress value, error text
 * and a silent flag. The no-argument constructor gives IDLE with no release, progress 0 and no
 * error text. copy$default builds a changed copy that always keeps the release. toJson writes
 * every field and adds a nested "release" object only when a release is set.
 */
package app.update;

import app.dispatch2.PrefsHelper;
import app.core.Util;

import org.json.JSONObject;

public final class State {
    public final String error;
    public final Phase phase;
    public final float progress;
    public final Release release;
    public final boolean silent;

    public State() {
        this(Phase.IDLE, null, 0.0f, "", false);
    }

    /**
     * phase goes to wa.j.e, while release may be null; hashCode and toJson both check for a null
     * release.
     */
    public State(Phase phase, Release release, float progress, String error, boolean silent) {
        wa.j.e(phase, "phase");
        this.phase = phase;
        this.release = release;
        this.progress = progress;
        this.error = error;
        this.silent = silent;
    }

    // Copies the state, keeping the release; each set bit of mask keeps the current value of that field
    public static State copy$default(State state, Phase phase, float progress, String error, boolean silent, int mask) {
        // Bit 1 keeps phase, 4 keeps progress, 8 keeps error and 16 keeps silent. Bit 2 is never
        // tested because the release is always kept. For example, mask 29 keeps every field, while
        // mask 17 takes progress and error from the arguments.
        if ((mask & 1) != 0) {
            phase = state.phase;
        }
        if ((mask & 4) != 0) {
            progress = state.progress;
        }
        if ((mask & 8) != 0) {
            error = state.error;
        }
        if ((mask & 16) != 0) {
            silent = state.silent;
        }
        // The checks come after masking, so a caller with no new error must set bit 8 rather than
        // pass null.
        wa.j.e(phase, "phase");
        wa.j.e(error, "error");
        return new State(phase, state.release, progress, error, silent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof State)) {
            return false;
        }
        State state = (State) other;
        return this.phase == state.phase && wa.j.a(this.release, state.release) && Float.compare(this.progress, state.progress) == 0 && wa.j.a(this.error, state.error) && this.silent == state.silent;
    }

    @Override
    public final int hashCode() {
        // The hash starts from phase, then folds in release (0 when null), progress, error and
        // finally silent.
        int hashCode = this.phase.hashCode() * 31;
        Release release = this.release;
        return Boolean.hashCode(this.silent) + PrefsHelper.combineStringHash(Util.combineFloatHash(this.progress, (hashCode + (release == null ? 0 : release.hashCode())) * 31, 31), this.error, 31);
    }

    @Override
    public final String toString() {
        return "State(phase=" + this.phase + ", release=" + this.release + ", progress=" + this.progress + ", error=" + this.error + ", silent=" + this.silent + ")";
    }

    public final JSONObject toJson() {
        try {
            // phase is written by name rather than ordinal, and progress is widened to double.
            JSONObject json = new JSONObject().put("phase", this.phase.name()).put("progress", (double) this.progress).put("error", this.error).put("silent", this.silent);
            Release release = this.release;
            if (release != null) {
                // minVersionCode is written under the short key "min", unlike the other release
                // fields, which keep their names.
                JSONObject releaseJson = new JSONObject().put("versionName", release.versionName).put("versionCode", release.versionCode).put("sha256", release.sha256).put("size", release.size).put("url", release.url).put("notes", release.notes).put("min", release.minVersionCode).put("reinstall", release.reinstall);
                wa.j.d(releaseJson, "put(...)");
                json.put("release", releaseJson);
            }
            wa.j.d(json, "apply(...)");
            return json;
        } catch (Throwable thrown) {
            // put() declares a checked JSONException; pass it on unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged and
     * unwrapped. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
