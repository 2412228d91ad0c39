/*
 * Each function returns a suspend lambda instead of doing the work itself, so the caller chooses
 * the scope and the moment to run it. The two network helpers follow one path: open an
 * HttpURLConnection, set timeouts, read the body, and disconnect in finally whatever the outcome.
 * Preferences are read from the "ws" file.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.host.HostNode
import app.link.LinkState
import app.link.linkCollectTask
import app.link.linkSyncTask
import app.sync.WidgetException
import app.sync.WidgetRow
import app.sync2.WidgetUi
import app.ui3.HomeViewModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.galverex.app.MainActivity
import org.json.JSONObject

// 尝试登录, 返回是否成功
internal fun signInTask(
    activity: MainActivity,
    credentials: Pair<String, String>,
): suspend CoroutineScope.() -> Boolean = {
    runCatching {
        // Any exception thrown from signIn, not only a rejected login, becomes false.
        AuthManager.signIn(activity, credentials.first, credentials.second)
    }.isSuccess
}

// 同时启动两个不经调度的子任务
internal fun linkJobsTask(
    host: HostNode,
    state: LinkState,
): suspend CoroutineScope.() -> Job = {
    launch(start = CoroutineStart.UNDISPATCHED, block = linkCollectTask(host, state))
    launch(start = CoroutineStart.UNDISPATCHED, block = linkSyncTask(host, state))
}

internal fun postV2Task(
    client: ApiClient,
    urlPart: String,
    body: JSONObject,
): suspend CoroutineScope.() -> Any? = {
    val url = URL(System.getProperty("galverex.api2", "https://api.cloud-host.example/api/v2") + urlPart)
    val conn = url.openConnection() as HttpURLConnection
    try {
        conn.requestMethod = "POST"
        conn.connectTimeout = 20000
        conn.readTimeout = 30000
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        // The token is fetched after the connection is configured but before the body is written.
        // Without a token, a 401-coded WidgetException ends the call, and finally still
        // disconnects.
        val token = AuthManager.getAccessToken(client.context)
            ?: throw WidgetException("not_signed_in", 401)
        conn.setRequestProperty("Authorization", "Bearer $token")
        conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
        val code = conn.responseCode
        // Status 400 and above reads errorStream, which may be null, and then the text is empty.
        val stream = if (code >= 400) conn.errorStream else conn.inputStream
        val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            ?: ""
        if (code !in 200..299) {
            // Any non-2xx status fails only after the body was read; for example, 404 becomes
            // "server2_404" carrying 404.
            throw WidgetException("server2_$code", code)
        }
        val root = JSONObject(text)
        // A 2xx reply must also carry success true, since a missing flag reads as false. The
        // result is the raw "data" value, which is null when absent.
        if (!root.optBoolean("success")) throw WidgetException("server2_fail", 502)
        root.opt("data")
    } catch (e: WidgetException) {
        // It is rethrown unchanged so the generic branch below does not relabel it. Malformed JSON
        // does land there, as network_error.
        throw e
    } catch (e: Exception) {
        // 其它异常统一视为网络错误
        throw WidgetException("network_error", 0)
    } finally {
        conn.disconnect()
    }
}

internal fun cacheBitmapTask(
    viewModel: HomeViewModel,
    name: String,
    bitmap: Bitmap,
): suspend CoroutineScope.() -> Unit = {
    WidgetUi.cacheBitmap(viewModel.appContext(), name, bitmap)
}

internal fun updateWidgetsTask(
    viewModel: HomeViewModel,
    row: WidgetRow,
    state: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    viewModel.updateWidgets(listOf(row), state.value)
}

// 开发者开关打开且已授予使用情况访问权限时, 标记并刷新
@Suppress("DEPRECATION")
internal fun usageAccessCheckTask(
    ctx: Context,
    viewModel: HomeViewModel,
    granted: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (ctx.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("dev.screen", null) == "1") {
        val appOps = ctx.getSystemService(AppOpsManager::class.java)!!
        // This is reached only when dev.screen equals "1". SDK 29 and up use unsafeCheckOpNoThrow,
        // and older versions use the deprecated checkOpNoThrow, hence the suppression.
        val mode = if (Build.VERSION.SDK_INT >= 29) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.packageName)
        }
        // Only MODE_ALLOWED counts; any other mode leaves granted unchanged and skips the refresh.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            granted.value = true
            viewModel.refresh(false)
        }
    }
}

internal fun widgetHtmlTask(
    ctx: Context,
    url: String,
    acceptLanguage: String,
): suspend CoroutineScope.() -> String? = task@{
    // 1. 构建目标文件路径
    val dir = File(ctx.filesDir, "whtml")
    dir.mkdirs()
    // The cache name is the 40-character lowercase hex SHA-1 of the URL, so each URL maps to one
    // fixed file that a new fetch overwrites.
    val fileName = MessageDigest.getInstance("SHA-1")
        .digest(url.toByteArray())
        .joinToString("") { "%02x".format(it) }
    val file = File(dir, "$fileName.html")
    // 2. 尝试网络拉取
    val cm = ctx.getSystemService(
        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
    // Without an active network that has INTERNET capability, the fetch is skipped and only the
    // cache is tried.
    if (caps != null
        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    ) {
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
            conn.connectTimeout = 10000
            conn.readTimeout = 15000
            conn.setRequestProperty("Accept-Language", acceptLanguage)
            conn.setRequestProperty("User-Agent",
                "GalveRexApp (Android) widget-render")
            // Only exactly 200 with a text/html content type is used. Other statuses, other types,
            // or any thrown exception fall through to the cache.
            if (conn.responseCode == 200) {
                val ct = conn.contentType ?: ""
                if (ct.contains("text/html")) {
                    val html = conn.inputStream
                        .bufferedReader(Charsets.UTF_8).use { it.readText() }
                    // 3. 写缓存
                    if (html.length < 2000000) {
                        // Pages of 2,000,000 characters or more are still returned but not
                        // written, so the file keeps any older copy.
                        file.outputStream().use { it.write(html
                            .toByteArray()) }
                    }
                    return@task html
                }
            }
            } finally {
                conn.disconnect()
            }
        } catch (_: Exception) {
            // 网络出错, 走 缓存
        }
    }
    // 4. 缓存fallback
    if (file.isFile) {
        // The cache is returned when the fetch failed, threw, or was skipped. With no file, the
        // result is null.
        return@task file.inputStream().use {
            it.reader(Charsets.UTF_8).readText()
        }
    }
    return@task null
}
