/*
 * Runs an update check in the activity's lifecycle scope: version info is fetched on the IO
 * dispatcher, its boolean "features" are saved as JSON in the "ws" preferences, and "latest" is
 * mapped into a Release through ReleaseJson. The release codes are compared with 10900 to choose
 * no sheet, an optional update or a forced one, and "updSkip" limits automatic prompts to one per
 * version. A copy extension on i1_2 and a pager step helper sit alongside.
 */
package app.screens

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import c2.i1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.galverex.app.MainActivity
import org.json.JSONObject
import release.ReleaseJson
import app.core.Language
import ui.NoUpdateSheet
import ui.UpdateSheet
import app.update.Release
import app.update.UpdateManager
import java.util.Locale

internal suspend fun i1_2.copySelection(collapse: Boolean) {
    // Nothing reaches g when e4.j0_2.c reports true; with collapse set, both ends of the new range
    // sit at e4.j0_2.e(m().b).
    if (e4.j0_2.c(m().b)) return
    g?.let { it.a(h1.d_2.a(db.k_2.C(m()))) }
    if (collapse) {
        val end = e4.j0_2.e(m().b)
        val knew = i1_2.e(m().a, e4.b0_2.b(end, end))
        c.k(knew)
        v = e4.j0_2(knew.b)
        p(r1.d0_2.None)
    }
}

/** [activityUpdateCheck] in the activity's lifecycle scope: automatic at the start, manual from the About row. */
fun checkUpdate(activity: MainActivity, manual: Boolean) {
    activity.lifecycleScope.launch { activityUpdateCheck(activity, manual) }
}

internal suspend fun activityUpdateCheck(activity: MainActivity, manual: Boolean) {
    // A null response ends the check; only manual checks report "update.fail".
    val response = withContext(Dispatchers.IO) { activity.fetchVersionInfo() } ?: run {
        if (manual) activity.viewModel.emitMessage("update.fail")
        return
    }
    val features = response.optJSONObject("features")
    val kept = JSONObject()
    if (features != null) {
        features.keys()?.forEach { key ->
            val value = features.opt(key)
            // Non-boolean values are dropped.
            val kv = value as? Boolean ?: return@forEach
            kept.put(eb.h_2.C0(key, 40), kv)
        }
    }
    activity.applicationContext.getSharedPreferences("ws", 0).edit {
        if (kept == null) {
            remove("features")
        } else {
            putString("features", kept.toString())
        }
    }
    // Language index 4 uses the "ko" key rather than Language.languageTag.
    val tag = if (Language.getLanguageIndex(activity) == 4) "ko" else Language.languageTag(activity)
    val current = UpdateManager.currentSignature(activity)
    val latest = response.optJSONObject("latest")
    val build: Release? = latest?.let {
        val sig = it.optString("signature")
        // Lowercasing first lets uppercase hex digits pass the 64-character check.
        val isHash = sig.lowercase(Locale.ROOT)
            .matches(Regex("^[0-9a-f]{64}$"))
        // A valid signature that differs from the installed one means the update needs a reinstall
        val ri = isHash && current != null && !eb.h_2.k0(current) && !sig
            .equals(current, ignoreCase = true)
        val g = JSONObject()
            .put("versionName", it.optString("versionName"))
            .put("versionCode", it.optInt("versionCode"))
            .put("sha256", it.optString("sha256"))
            .put("size", it.optLong("size"))
        // The download URL falls back from "apk" to "url" to the top-level "latestUrl" whenever
        // eb.h_2.k0 reports true.
        var apkUrl = it.optString("apk")
        if (eb.h_2.k0(apkUrl)) apkUrl = it.optString("url")
        if (eb.h_2.k0(apkUrl)) apkUrl = response.optString("latestUrl")
        g.put("url", apkUrl)
        // Notes use the language tag, then "en", and only if that still gives nothing, the same
        // lookup in "notes".
        var notesText = it.optJSONObject("changes")?.let { changes ->
            var text = changes.optString(tag)
            if (eb.h_2.k0(text)) text = changes.optString("en")
            text
        }.orEmpty()
        if (eb.h_2.k0(notesText)) {
            notesText = it.optJSONObject("notes")?.let { notes ->
                var text = notes.optString(tag)
                if (eb.h_2.k0(text)) text = notes.optString("en")
                text
            }.orEmpty()
        }
        ReleaseJson.fromJson(
            g.put("notes", notesText)
                .put("min", response.optInt("minVersionCode"))
                .put("reinstall", ri)
        )
    }
    if (build != null) {
        // E.g. versionCode 10950 with minVersionCode 10900 is optional; minVersionCode 11000 makes
        // it forced.
        val level = if (build.versionCode <= 10900) "none" else {
            if (10900 < build.minVersionCode) "forced" else "optional"
        }
        if (level == "none") {
            if (manual) activity.setPendingSheet(NoUpdateSheet)
        } else {
            val forced = level == "forced"
            // Optional updates are enqueued even when their sheet is skipped; reinstall builds are
            // not.
            if (!forced && !build.reinstall) {
                UpdateManager.enqueueUpdate(activity, build, true)
            }
            val skipped = activity.applicationContext
                .getSharedPreferences("ws", 0)
                .getString("updSkip", null) == build.versionCode.toString()
            if (manual || forced || !skipped) {
                // Automatic optional prompts record the version, so later automatic checks skip
                // its sheet; manual and forced checks never record it.
                if (!manual && !forced) {
                    activity.applicationContext
                        .getSharedPreferences("ws", 0)
                        .edit {
                            putString("updSkip", build.versionCode.toString())
                        }
                }
                activity.setPendingSheet(UpdateSheet(build, forced))
            }
        }
    }
}

internal suspend fun scrollToNextPage(pager: n1.b_2, animated: Boolean) {
    // The target is one past pager.k(); animated picks n1.z_2.t, otherwise n1.z_2.g.
    val page = pager.k() + 1
    if (animated) {
        n1.z_2.t(pager, page)
    } else {
        n1.z_2.g(pager, page)
    }
}
