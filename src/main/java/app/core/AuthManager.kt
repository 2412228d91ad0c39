/*
 * Keeps a user's sign-in session and talks to the JSON API that issues it, then wipes local data
 * when the session ends or the account changes. Sign-in, browser-code redemption and token refresh
 * all go through requestApi. The resulting tokens are written, encrypted by AppHelpers, to the
 * "ws" preferences and mirrored in the companion's volatile fields, which every AuthManager
 * instance shares. logout calls clearSession, which calls clearLocalData. clearLocalData closes
 * the database, clears caches and deletes files. The same object also measures storage use and
 * fills in progress and promoted-notification settings on a builder.
 */
package app.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.lifecycle.a1_2
import app.avatar.AvatarRepair
import app.core.StartupTask as ImageCacheProvider
import app.core.UsageStats2 as StorageUsage
import app.sync.WidgetSyncScheduler
import app.sync2.WidgetHelper
import app.vault.web.VaultIndex as AppVaultOrganizer
import d8.s_2
import net.galverex.app.WebScreenActivity
import net.galverex.app.data.AppDb
import org.json.JSONObject
import p8.h_2
import x4.c_2
import x4.f_2
import x4.g_2
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.regex.Pattern

/**
 * The instance methods lock on their own instance, but the token and loader they read live in the
 * companion, so INSTANCE and cacheManager see the same session.
 */
class AuthManager : TokenProvider {

    @Synchronized
    override fun getAccessToken(ctx: Context): String? {
        val sp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        // Preferences are read only while the in-memory token is null, so after the first call the
        // cached copy is used until clearSession nulls it.
        if (accessToken == null) {
            accessToken = AppHelpers.decrypt(sp.getString("auth.at", null))
            accessExpiresAt = sp.getLong("auth.exp", 0L)
        }
        // The token is reused only with more than five minutes left. Example: with 4 minutes
        // (240000 ms) left, 240000 > 300000 is false, so a refresh is tried.
        if (accessToken != null && accessExpiresAt - now > 5 * 60_000L) return accessToken
        // Without a stored refresh token there is no way to renew, so the caller gets null even if
        // an almost-expired access token is cached.
        val rt = AppHelpers.decrypt(sp.getString("auth.rt", null)) ?: return null
        return try {
            val data = requestApi("POST", "/v1/auth/ext/refresh",
                JSONObject().put("refreshToken", rt), null, 15_000)
            val at = data.optString("accessToken")
            if (at.isEmpty()) return null
            // expiresIn is added to a millisecond clock, so it is taken as milliseconds. The
            // default of 7200000 means two hours.
            val expiresIn = data.optLong("expiresIn", 2 * 60 * 60 * 1000L)
            sp.edit()
                .putString("auth.at", AppHelpers.encrypt(at))
                .putLong("auth.exp", now + expiresIn)
                .apply()
            accessToken = at
            accessExpiresAt = now + expiresIn
            at
        } catch (e: HttpStatusException) {
            // A 401 on refresh means the refresh token is no longer accepted, so the whole session
            // and local data are cleared.
            if (e.statusCode == 401) {
                clearSession(ctx)
                null
            } else {
                // On any other failure the old token is still returned while it has not actually
                // expired, letting the caller ride out a server or network outage.
                if (accessExpiresAt > now) accessToken else null
            }
        } catch (_: Exception) {
            if (accessExpiresAt > now) accessToken else null
        }
    }

    /**
     * Returns null when there is no session or the returned code is not exactly 64 lowercase hex
     * characters. Network and API errors from requestApi are not caught here and reach the caller.
     */
    fun createHandoffCode(ctx: Context): String? {
        val at = getAccessToken(ctx) ?: return null
        val data = requestApi("POST", "/v1/auth/handoff/create", JSONObject(), at, 15_000)
        val code = data.optString("code")
        return if (Pattern.compile("^[a-f0-9]{64}$").matcher(code).matches()) code else null
    }

    /**
     * Failures while clearing the loader's caches are swallowed, so the file deletion below still
     * runs.
     */
    fun clearCaches(ctx: Context, clearBitmaps: Boolean) {
        runCatching {
            getCaches(ctx).d.value?.a()
            getCaches(ctx).c.value?.let { memoryCache ->
                memoryCache.a.c()
                memoryCache.b.c()
            }
        }
        // mkdirs makes sure the folder exists. Only its direct children are deleted, and a child
        // folder that is not empty stays.
        File(ctx.filesDir, "whtml").apply { mkdirs() }.listFiles()?.forEach { it.delete() }
        if (clearBitmaps) File(ctx.filesDir, "wbmp").apply { mkdirs() }.listFiles()?.forEach { it.delete() }
        // A WebView must be built on the main thread, so the cache clear is posted there, and the
        // throwaway view is destroyed right after.
        Handler(Looper.getMainLooper()).post {
            runCatching {
                WebView(ctx).apply { clearCache(true) }.destroy()
            }
        }
    }

    /**
     * Double-checked creation: the first unlocked read skips the lock once a loader exists, and
     * the second read inside the lock keeps two threads from both building one.
     */
    fun getCaches(ctx: Context): h_2 {
        val current = imageLoader
        if (current != null) return current
        synchronized(AuthManager) {
            var loader = imageLoader
            if (loader == null) {
                val builder = a1_2(ctx.applicationContext)
                builder.M = lazy(ImageCacheProvider(ctx, 0))
                builder.N = lazy(ImageCacheProvider(ctx, 1))
                builder.n()
                loader = builder.j()
                imageLoader = loader
            }
            return loader
        }
    }

    companion object {
        @Volatile private var accessToken: String? = null
        @Volatile private var accessExpiresAt: Long = 0L
        @Volatile private var imageLoader: h_2? = null

        /** The one token holder, for callers that reach it through the class name. */
        fun getAccessToken(ctx: Context): String? = INSTANCE.getAccessToken(ctx)

        /** Email and password sign-in; same answer and storage as a redeemed browser code. */
        fun signIn(ctx: Context, email: String, password: String): String {
            val body = JSONObject().put("email", email).put("password", password)
            return try {
                saveSession(ctx, requestApi("POST", "/v1/auth/ext/login", body, null, 15_000))
            } catch (e: Exception) {
                // Counts the failure and then rethrows, so callers still see the original
                // exception, including the bad_response error from saveSession.
                Telemetry.INSTANCE.incrementCounter(1000, ctx, "e", "login_fail")
                throw e
            }
        }

        fun startLogin(activity: Activity) {
            val random = java.security.SecureRandom()
            val stateBytes = ByteArray(24).also { random.nextBytes(it) }
            // 24 random bytes become 48 hex characters, saved as the expected state for the coming
            // redirect.
            val state = stateBytes.joinToString("") { b -> "%02x".format(b) }
            // PKCE verifier and its SHA-256 challenge
            val verifierBytes = ByteArray(32).also { random.nextBytes(it) }
            // 32 random bytes encode to a 43-character URL-safe string without padding, which fits
            // the PKCE verifier length.
            val verifier = Base64.encodeToString(verifierBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            // The challenge is the SHA-256 of the verifier's ASCII bytes, again 43 characters once
            // encoded. Only this hash leaves the device, and the verifier stays in preferences
            // with a timestamp.
            val challengeBytes = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
            val challenge = Base64.encodeToString(challengeBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            activity.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit()
                .putString("auth.state", state)
                .putString("auth.verifier", verifier)
                .putLong("auth.stateAt", System.currentTimeMillis())
                .apply()
            // Any language index other than 1 to 4, including 0, falls back to zh-cn.
            val lang = when (Language.getLanguageIndex(activity)) {
                1 -> "zh-tw"
                2 -> "en"
                3 -> "ja"
                4 -> "ko"
                else -> "zh-cn"
            }
            // State and challenge go in the URL fragment, which browsers keep out of the HTTP
            // request itself.
            val url = Endpoints.resolveUrl("/app/connect?lang=$lang") + "#state=$state&ch=$challenge"
            AppHelpers.openUrl(activity, url)
        }

        fun redeemExtCode(ctx: Context, code: String, verifier: String?): String {
            val body = JSONObject().put("code", code)
            // The verifier is optional. With null, the server gets only the code.
            if (verifier != null) body.put("verifier", verifier)
            return saveSession(ctx, requestApi("POST", "/v1/auth/ext/redeem", body, null, 15_000))
        }

        private fun saveSession(ctx: Context, data: JSONObject): String {
            val uid = data.optString("uid")
            val rt = data.optString("refreshToken")
            val at = data.optString("accessToken")
            // A response missing any of the three values is rejected as bad_response with 502
            // before anything is stored.
            if (uid.isEmpty() || rt.isEmpty() || at.isEmpty()) {
                throw HttpStatusException("bad_response", 502)
            }
            val prevUid = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
                .getString("auth.uid", null).orEmpty()
            // Local data is wiped only when a different user was signed in before. A first sign-in
            // or the same uid keeps it.
            if (prevUid.isNotEmpty() && prevUid != uid) clearLocalData(ctx)
            // The token, expiry and uid are written in one edit and then copied to memory, so
            // getAccessToken's next call uses them without reading preferences.
            val expiresIn = data.optLong("expiresIn", 2 * 60 * 60 * 1000L)
            val sp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            sp.edit()
                .putString("auth.uid", uid)
                .putString("auth.rt", AppHelpers.encrypt(rt))
                .putString("auth.at", AppHelpers.encrypt(at))
                .putLong("auth.exp", now + expiresIn)
                .apply()
            accessToken = at
            accessExpiresAt = now + expiresIn
            WidgetSyncScheduler.schedulePeriodicSync(ctx)
            WidgetSyncScheduler.scheduleImmediateSync(ctx, true)
            Telemetry.INSTANCE.incrementCounter(1000, ctx, "e", "login_ok")
            return uid
        }

        fun logout(ctx: Context) {
            val sp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
            // The refresh token is read before clearSession removes it from preferences.
            val rt = AppHelpers.decrypt(sp.getString("auth.rt", null))
            clearSession(ctx)
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            if (rt != null) {
                // The revoke request runs on its own thread because Android forbids network calls
                // on the main thread. Logout does not wait for it.
                Thread {
                    try {
                        requestApi("POST", "/v1/auth/ext/revoke-refresh", JSONObject().put("refreshToken", rt), timeoutMs = 20_000)
                    } catch (_: Exception) {
                        // Revocation is best effort
                    }
                }.start()
            }
        }

        /**
         * The steps run in the order written. Preferences, scheduled jobs, widgets, reminders,
         * chat state, the database and then cache folders are reset one after another.
         */
        fun clearLocalData(ctx: Context) {
            s_2.a0(ctx).Y("ws-sync")
            s_2.a0(ctx).Y("ws-sync-now")
            val sp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
            val ed = sp.edit()
            for (k in listOf("circle.state", "circle.seen", "circle.locAt", "circle.lastStatus", "circle.lastCity")) {
                ed.remove(k)
            }
            ed.apply()
            File(ctx.filesDir, "circle").deleteRecursively()
            s_2.a0(ctx).Y("ws-circle")
            runCatching {
                AppVaultOrganizer.saveIndex(ctx, null)
            }
            Handler(Looper.getMainLooper()).post {
                WidgetHelper.refreshAll(ctx)
            }
            // Passing empty lists reschedules both reminder kinds with nothing left in them.
            SopReminderScheduler.scheduleReminders(ctx, emptyList<ReminderItem>())
            ReminderScheduler.scheduleReminders(ctx, emptyList())
            ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit()
                .remove("chat.peekToken")
                .remove("chat.peekExp")
                .remove("chat.peekLast")
                .remove("chat.unread")
                .apply()
            // The unread count is reset in memory as well as in preferences, so anything observing
            // it sees zero at once.
            ChatNotifications.unreadCount.value = 0
            s_2.a0(ctx).Y("ws-chat-peek")
            runCatching {
                // Cancels the posted notification with this id. A failure here is ignored.
                ctx.getSystemService(NotificationManager::class.java)?.cancel(7600)
            }
            val togetherSp = ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
            val togetherEd = togetherSp.edit()
            togetherEd.remove("together.state")
            togetherEd.apply()
            ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit()
                .putLong("together.at", 0L)
                .apply()
            // Close, unset and delete happen under the lock AppDb.initCallback builds the instance
            // under, so the file is not deleted while lock holders use the instance.
            synchronized(AppDb.initCallback) {
                AppDb.instance?.close()
                AppDb.instance = null
                ctx.applicationContext.deleteDatabase("ws-local.db")
            }
            // Bitmaps are included, so both cache folders are emptied here as well as on the next
            // lines.
            cacheManager.clearCaches(ctx, true)
            File(ctx.filesDir, "wbmp").apply { mkdirs() }.listFiles()?.forEach { it.delete() }
            File(ctx.filesDir, "whtml").apply { mkdirs() }.listFiles()?.forEach { it.delete() }
            AvatarRepair.clearLocalAvatars(ctx)
        }

        @JvmStatic
        fun computeStorageUsage(ctx: Context): StorageUsage {
            // The write-ahead log file is counted with the database, because uncommitted pages
            // live there.
            val db = sizeOfFile(ctx.getDatabasePath("ws-local.db")) +
                sizeOfFile(File(ctx.getDatabasePath("ws-local.db").path + "-wal"))
            val coil = sizeOfFile(File(ctx.cacheDir, "coil"))
            // Only the top-level files of these folders are summed, unlike sizeOfFile, which walks
            // into subfolders.
            val bitmaps = File(ctx.filesDir, "wbmp").apply { mkdirs() }.listFiles()?.sumOf { it.length() } ?: 0L
            val snapshots = File(ctx.filesDir, "whtml").apply { mkdirs() }.listFiles()?.sumOf { it.length() } ?: 0L
            val web = sizeOfFile(File(ctx.cacheDir, "WebView")) + sizeOfFile(File(ctx.dataDir, "app_webview/Default/HTTP Cache"))
            return StorageUsage(db, coil, bitmaps, snapshots, web)
        }

        /**
         * Memory is cleared before preferences, so a getAccessToken call during the wipe finds no
         * cached token. The stored timer value goes as well.
         */
        fun clearSession(context: Context) {
            accessToken = null
            accessExpiresAt = 0L
            WebScreenActivity.refreshing = false
            context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit()
                .remove("auth.rt")
                .remove("auth.at")
                .remove("auth.exp")
                .remove("auth.uid")
                .remove("timer")
                .apply()
            clearLocalData(context)
        }

        // Tries each API base in turn; moves on only on I/O errors or a bad gateway
        @JvmStatic
        fun requestApi(method: String, path: String, body: JSONObject? = null, bearer: String? = null, timeoutMs: Int = 15_000): JSONObject {
            // If the base list is empty, this placeholder is what gets thrown.
            var lastIo: IOException = IOException("network_error")
            @Suppress("UNCHECKED_CAST")
            val urls = Endpoints.apiUrls as List<String>
            urls.forEachIndexed { index, base ->
                try {
                    return _requestApi(method, base + path, body, bearer, timeoutMs)
                } catch (e: HttpStatusException) {
                    // API errors end the loop at once. Only bad_gateway moves on, and on the last
                    // base it is rethrown as is.
                    if (e.errorCode != "bad_gateway" || index == urls.lastIndex) throw e
                    lastIo = e
                } catch (e: IOException) {
                    lastIo = e
                }
            }
            // Example with three bases: IOException, bad_gateway, IOException throws the third
            // IOException.
            throw lastIo
        }

        /**
         * Sends one request with the same timeout for connect and read, and always disconnects,
         * even when it throws.
         */
        private fun _requestApi(method: String, url: String, body: JSONObject?, bearer: String?, timeoutMs: Int): JSONObject {
            val conn = (URL(url).openConnection() as HttpURLConnection)
            try {
                conn.requestMethod = method
                conn.connectTimeout = timeoutMs
                conn.readTimeout = timeoutMs
                conn.useCaches = false
                conn.setRequestProperty("Accept", "application/json")
                conn.setRequestProperty("User-Agent", "GalveRexApp/1.9.0 (Android)")
                if (bearer != null) conn.setRequestProperty("Authorization", "Bearer $bearer")
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
                val code = conn.responseCode
                val ct = conn.contentType.orEmpty()
                // Status 400 and up reads the error stream. A missing stream gives an empty
                // string.
                val text = (if (code >= 400) conn.errorStream else conn.inputStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
                if (!ct.contains("application/json")) {
                    // A reply that is not JSON is taken to come from something other than the API.
                    // A 5xx or 404 becomes bad_gateway so requestApi tries the next base, while
                    // any other status becomes http_<code>.
                    throw HttpStatusException(if (code >= 500 || code == 404) "bad_gateway" else "http_$code", code)
                }
                val json = JSONObject(text)
                // Success needs both a 2xx status and "code": 0 in the body. Example: status 200
                // with {"code":3,"msg":"x"} throws "x" with 200.
                if (code !in 200..299 || json.optInt("code", -1) != 0) throw HttpStatusException(json.optString("msg", "http_$code"), code)
                // An answer without a data object gives an empty object, so callers' optString
                // calls return empty strings.
                return json.optJSONObject("data") ?: JSONObject()
            } finally {
                conn.disconnect()
            }
        }

        /**
         * A missing path counts as 0. Folders are summed recursively, and an unreadable folder
         * listing also counts as 0.
         */
        fun sizeOfFile(file: File): Long {
            if (!file.exists()) return 0L
            if (file.isFile) return file.length()
            return file.listFiles()?.sumOf { sizeOfFile(it) } ?: 0L
        }

        @JvmStatic
        fun formatBytes(b: Long): String {
            return when {
                b >= 1024 * 1024 -> "%.1f MB".format(b / 1024.0 / 1024.0)
                b >= 1024 -> "${b / 1024} KB"
                else -> "$b B"
            }
        }

        fun setProgressNotification(builder: c_2, progress: Int, indeterminate: Boolean = false) {
            // The value is clamped, so 150 becomes 100 and -5 becomes 0.
            val p = progress.coerceIn(0, 100)
            // From SDK 36 the progress is shown through a style with one segment spanning 100.
            // Older versions set the builder's plain progress fields to max 100, the clamped value
            // and the indeterminate flag.
            if (Build.VERSION.SDK_INT >= 36) {
                val style = g_2()
                val segment = f_2(100)
                segment.b = 0xFF0A84FF.toInt()
                style.j(listOf(segment))
                style.d = p
                style.e = indeterminate
                style.f = true
                builder.f(style)
            } else {
                builder.o = 100
                builder.p = p
                builder.q = indeterminate
            }
        }

        fun applyPromotedNotification(builder: c_2, shortText: String?) {
            builder.e(2, true)
            builder.r = true
            builder.c().putBoolean("android.requestPromotedOngoing", true)
            builder.e(8, true)
            // Blank or null text leaves the short text unset. Below SDK 36 the text is also put
            // into the extras bundle under its own key.
            if (!shortText.isNullOrBlank()) {
                builder.g = shortText
                if (Build.VERSION.SDK_INT < 36) {
                    builder.c().putString("android.shortCriticalText", shortText)
                }
            }
        }

        /**
         * Two separate instances share the companion's session and loader state, but each locks
         * getAccessToken on its own monitor.
         */
        @JvmField val INSTANCE = AuthManager()
        @JvmField val cacheManager = AuthManager()
    }
}
