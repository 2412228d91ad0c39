package app.circle.task

import app.circle.CircleManager
import app.core.HttpStatusException
import app.core.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject

/**
 * One /v1/circle request from the Circles screen. It runs on IO; a failure is shown on the screen
 * (its own "circle.err.<code>" text where one exists) and answers an empty object.
 */
class CircleRequest(private val activity: CircleActivity, private val path: String, private val body: JSONObject) {
    suspend fun run(): JSONObject = withContext(Dispatchers.IO) {
        runCatching { CircleManager.postCircleRequest(activity, path, body) }
    }.getOrElse { e ->
        val http = e as? HttpStatusException
        val code = http?.errorCode ?: "network_error"
        activity.showMessage(when {
            Language.translations.containsKey("circle.err.$code") -> "circle.err.$code"
            http?.statusCode == 404 && code == "bad_gateway" -> "scan.errUnavailable"
            else -> "circle.err.generic"
        })
        JSONObject()
    }
}
