/*
 * Runs one of three background jobs chosen by an integer fixed at construction, casting the
 * generic owner, payload, target and extra fields to the types that branch expects. The traced
 * branch runs a block and reports the same outcome to both a live-data holder and a completer. The
 * measurement branch measures text inside a snapshot, restoring the previous state afterwards. The
 * request branch tries each configured base URL in order, retries once after a 401 with a freshly
 * fetched token, and hands a status/body JSON object back to the activity.
 */
package app.tasks

import android.os.Trace

import app.core.AuthManager
import app.core.Endpoints

import java.net.HttpURLConnection
import java.net.URL

import net.galverex.app.vault.VaultActivity

import org.json.JSONObject

/**
 * Runnable shared by several background jobs; [kind] selects which one runs:
 * 0 runs a traced operation block, 1 measures text off the main thread,
 * anything else performs an authorized vault HTTP request.
 */
class VaultRequestTask(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val text: String,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Builds a kind 0 task: tracer goes to owner, block to payload, label to text, live data to
     * target and completer to extra, matching the casts in run.
     */
    constructor(
        tracer: androidx.work.Tracer,
        label: String,
        block: () -> Any?,
        liveData: androidx.lifecycle.e0_2,
        completer: v4.i_2,
    ) : this(tracer, block, label, liveData, completer, 0)

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as () -> Any?
                val liveData = target as androidx.lifecycle.e0_2
                val completer = extra as v4.i_2
                // Read once, so the finally block ends a section only when one was begun.
                val traced = d0.c_2.y()
                try {
                    if (traced) {
                        Trace.beginSection(d0.c_2.O(text))
                    }
                    try {
                        // The block's return value is discarded; only whether it throws decides
                        // the reported state.
                        block()
                        val success = androidx.work.Operation.SUCCESS
                        liveData.h(success)
                        completer.b(success)
                    } catch (e: Throwable) {
                        // Any throwable, including errors, is reported as a failure carrying that
                        // throwable rather than propagating.
                        liveData.h(androidx.work.Operation.State.FAILURE(e))
                        completer.c(e)
                    }
                } finally {
                    if (traced) {
                        Trace.endSection()
                    }
                }
            }

            1 -> {
                val style = owner as e4.k0_2
                val layoutDirection = payload as q4.m_2
                val density = target as q4.c_2
                val fontFamilyResolver = extra as i4.d_2
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Throws when the object from s2.m_2.k() is not an s2.b_2 or its C call
                    // returns null.
                    val snapshot = (s2.m_2.k() as? s2.b_2)?.C(null, null)
                        ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
                    try {
                        val previous = snapshot.j()
                        try {
                            m4.d_2(
                                text,
                                e4.b0_2.h(style, layoutDirection),
                                emptyList(),
                                emptyList(),
                                fontFamilyResolver,
                                density,
                            ).c()
                        } finally {
                            // Restores the value returned by j() even when measurement throws.
                            s2.f_2.q(previous)
                        }
                    } catch (e: Throwable) {
                        // On failure c() is still called before rethrowing, so every path that
                        // obtained a snapshot reaches c().
                        snapshot.c()
                        throw e
                    }
                    // Reached only when measurement completed; w().d() runs before the same c()
                    // call the failure path makes.
                    snapshot.w().d()
                    snapshot.c()
                } finally {
                    Trace.endSection()
                }
            }

            else -> {
                val activity = owner as VaultActivity
                val method = text
                val path = target as String?
                val body = extra as String?
                val authManager = AuthManager
                // A null token skips all network work and produces the synthetic unauthorized
                // response below.
                var token = authManager.getAccessToken(activity)
                val response: JSONObject
                if (token != null) {
                    var attempt = 0
                    // At most two passes: the first with the initial token, the second only after
                    // a 401 with a non-null refreshed token.
                    while (attempt < 2) {
                        var result: JSONObject? = null
                        // Try each base URL until one answers with JSON.
                        for (baseUrl in Endpoints.apiUrls as List<String>) {
                            val connection = try {
                                URL(baseUrl + "/v1" + path).openConnection() as HttpURLConnection
                            } catch (e: Exception) {
                                continue
                            }
                            val found = try {
                                try {
                                    connection.requestMethod = method
                                    connection.connectTimeout = 20000
                                    connection.readTimeout = 60000
                                    connection.useCaches = false
                                    connection.setRequestProperty("Accept", "application/json")
                                    connection.setRequestProperty("User-Agent", "GalveRexApp/1.9.0 (Android)")
                                    connection.setRequestProperty("Authorization", "Bearer $token")
                                    // A body is sent only for POST; for other methods it is
                                    // ignored.
                                    if (body != null && method == "POST") {
                                        connection.doOutput = true
                                        connection.setRequestProperty("Content-Type", "application/json")
                                        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                                    }
                                    val status = connection.responseCode
                                    // Status 400 or above reads the error stream; a missing stream
                                    // yields empty text.
                                    val stream = if (status >= 400) connection.errorStream else connection.inputStream
                                    val responseText = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
                                    val contentType = connection.contentType ?: ""
                                    // A non-JSON content type counts as no answer even on success,
                                    // so the next base is tried; the finally still disconnects.
                                    if (!contentType.contains("json")) {
                                        continue
                                    }
                                    // An unparseable body becomes JSONObject.NULL while the status
                                    // is kept, giving e.g. {"status":500,"body":null}.
                                    val json = runCatching { JSONObject(responseText) }.getOrNull()
                                    JSONObject().put("status", status).put("body", json ?: JSONObject.NULL)
                                } finally {
                                    connection.disconnect()
                                }
                            } catch (e: Exception) {
                                continue
                            }
                            result = found
                            break
                        }
                        // When no base answered with JSON the result is status 0 with a null body.
                        val attemptResponse = result ?: JSONObject().put("status", 0).put("body", JSONObject.NULL)
                        // On the first 401, fetch the token again and retry once.
                        if (attemptResponse.optInt("status") == 401 && attempt == 0) {
                            token = authManager.getAccessToken(activity)
                            // If the refreshed token is null, the 401 result is passed on instead
                            // of retrying.
                            if (token != null) {
                                attempt++
                                continue
                            }
                        }
                        // The original payload is passed back unchanged so the activity can match
                        // the response to its request.
                        activity.respond(payload, true, attemptResponse)
                        return
                    }
                    response = JSONObject().put("status", 0)
                } else {
                    // Mirrors the server shape: status 401 with a body holding code 401 and msg
                    // "unauthorized".
                    response = JSONObject().put("status", 401)
                        .put("body", JSONObject().put("code", 401).put("msg", "unauthorized"))
                }
                activity.respond(payload, true, response)
            }
        }
    }
}
