package app.ui3

import org.json.JSONObject

/** Reads the JSON values AppViewModel keeps in settings ("profile", "connectors", "forest"). */
object Schema {
    fun me(value: String): JSONObject? = runCatching { JSONObject(value) }.getOrNull()

    fun connectors(value: String): JSONObject? = runCatching { JSONObject(value) }.getOrNull()

    fun forest(value: String): Forest? = me(value)?.let(RoomStore::parseEnergy)
}
