package app.update

import org.json.JSONObject
import release.ReleaseJson

/** The saved update state ([State.toJson]); none, or one that can't be read, is the IDLE default. */
fun parseState(json: String?): State {
    if (json == null) return State()
    return runCatching {
        val o = JSONObject(json)
        State(
            Phase.valueOf(o.optString("phase", Phase.IDLE.name)),
            o.optJSONObject("release")?.let { ReleaseJson.fromJson(it) },
            o.optDouble("progress", 0.0).toFloat(),
            o.optString("error", ""),
            o.optBoolean("silent", false),
        )
    }.getOrDefault(State())
}

/** The data-class copy of [State]; the release is always kept. */
fun State.copy(
    phase: Phase = this.phase,
    progress: Float = this.progress,
    error: String = this.error,
    silent: Boolean = this.silent,
): State = State(phase, release, progress, error, silent)
