package release

import app.update.Release
import org.json.JSONObject

/** A [Release] from its JSON form: the keys State.toJson writes, with "min" for minVersionCode. */
object ReleaseJson {
    fun fromJson(json: JSONObject): Release = Release(
        json.optString("versionName"),
        json.optInt("versionCode"),
        json.optString("sha256"),
        json.optLong("size"),
        json.optString("url"),
        json.optString("notes"),
        json.optInt("min"),
        json.optBoolean("reinstall"),
    )
}
