/*
 * Holds a context and turns backend calls into suspend functions. The constructor picks which
 * context to keep. initialize queues startup work on a one-thread executor. The user calls read
 * the uid saved in the "ws" preferences, build a JSON body and post it on the IO dispatcher. They
 * return empty JSON when the reply is not the expected type.
 */
package app.api

import android.content.Context
import app.circle.task.CircleWorker2
import app.dispatch.BackgroundTask
import app.emoji.LoadCallback
import app.loader.RequestCall
import app.core.postV2Task
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiClient(ctx: Context, mode: Int) : CircleWorker2 {
    /**
     * Mode 1 keeps the given context as is; any other mode stores its application context instead.
     */
    val context: Context = when(mode) {
        1->ctx
        else->ctx.applicationContext
    }
    override fun initialize(callback: LoadCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer")
        // With zero core threads, one max thread and a 15-second keep-alive, tasks wait in an
        // unbounded deque and run one at a time.
        val executor =
            ThreadPoolExecutor(
                0,
                1,
                15,
                TimeUnit.SECONDS,
                LinkedBlockingDeque(),
                factory
            ).apply {
                // Lets the pool drop its only thread after 15 idle seconds, so no thread stays
                // alive between tasks.
                allowCoreThreadTimeOut(true)
            }
        executor.execute(
            BackgroundTask(
                this,
                callback,
                executor,
                12
            )
        )
    }
    /**
     * With no saved uid the body sends an empty string. A type of "icon" sends "swg", "basic"
     * sends no type key, and any other value sends "swg-background".
     */
    suspend fun getUserWidgets(type:String): JSONArray =
        JSONObject()
            .put("uid",context.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("auth.uid", null) ?: "")
            .put("limit",200).put("order","updateTime").apply {
                if (type != "basic") {
                    put("type", if (type == "icon") "swg" else "swg-background")
                }
            }.let{withContext(Dispatchers.IO, postV2Task(this@ApiClient, "/widgets/user", it)) as? JSONArray} ?: JSONArray()
    /**
     * A reply that is null or not an object gives an empty JSONObject, so callers never get null.
     */
    suspend fun getUserInfo(): JSONObject =
        JSONObject()
            .put("uid",context.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("auth.uid", null) ?: "")
            .let{withContext(Dispatchers.IO, postV2Task(this@ApiClient, "/user/info", it)) as? JSONObject} ?: JSONObject()
    /**
     * The version is added as a raw query string: "a.json" and "3" give
     * "/connectors/resources/a.json?3", with no encoding.
     */
    suspend fun getConnectorResources(fileName:String,version:String)="/connectors/resources/${fileName}?${version}".let{
        request("GET",it,null)
    }
    suspend fun request(method: String, path: String, body: JSONObject?): Any? =
        withContext(Dispatchers.IO, RequestCall(method, path, body, this, null, 3))
}
