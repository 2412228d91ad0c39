package app.circle

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.core.AuthManager
import app.core.HttpStatusException
import app.core.Language
import app.sync2.WidgetHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import net.galverex.app.R
import net.galverex.app.circle.CircleActivity
import net.galverex.app.circle.CircleWorker
import org.json.JSONArray
import prefs.ApiLevelSupplier
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Circle: group state sync, local photo cache, notifications and location/status reporting. */
object CircleManager {
  private const val STATE_KEY = "circle.state"
  private const val AUTO_KEY = "circle.auto"

  private fun Context.prefs(): SharedPreferences =
    applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)

  /** Whether automatic status detection is switched on. */
  fun isAutoEnabled(ctx: Context): Boolean = ctx.prefs().getString(AUTO_KEY, null) == "1"

  // region Wire model

  /** The circle state cached from the last sync. */
  fun loadCircles(ctx: Context): List<Space> = runCatching {
    // A missing or unparsable state yields an empty list, never an exception.
    parseCircles(JSONObject(ctx.prefs().getString(STATE_KEY, null) ?: "{}"))
  }.getOrDefault(emptyList())

  private fun JSONArray?.orEmpty(): JSONArray = this ?: JSONArray()

  private inline fun <T> JSONArray.objects(transform: (JSONObject) -> T): ArrayList<T> =
    (0 until length()).map { getJSONObject(it) }.mapTo(ArrayList(), transform)

  @Throws(JSONException::class)
  private fun parseCircles(o: JSONObject): List<Space> {
    val arr = o.optJSONArray("circles") ?: return emptyList()
    return arr.objects { c ->
      val members = c.optJSONArray("members").orEmpty()
      Space(c.optString("id"), c.optString("kind"), c.optString("name"),
        members.objects { m ->
          val l = m.optJSONObject("loc"); val s = m.optJSONObject("status"); val mo = m.optJSONObject("mood")
          Member(
            m.optString("uid"), m.optBoolean("me"), m.optString("nick"),
            l?.optDouble("lat")?.takeUnless { it.isNaN() }, l?.optDouble("lng")?.takeUnless { it.isNaN() },
            l?.optString("prec") ?: "off", l?.optString("city") ?: "", l?.optLong("at") ?: 0L,
            s?.optString("k") ?: "", s?.optLong("at") ?: 0L,
            mo?.optString("e") ?: "", mo?.optString("t") ?: "")
        },
        c.optJSONArray("anniv").orEmpty().objects { a -> Anniversary(a.optString("id"), a.optString("title"), a.optString("date")) },
        c.optJSONArray("nudges").orEmpty().objects { n -> n.optString("from") to n.optLong("at") },
        c.optJSONArray("photos").orEmpty().objects { p -> Photo(p.optString("id"), p.optString("from"), p.optLong("at"), p.optInt("w"), p.optInt("h")) })
    }
  }

  /** The group state fresh from the server; unlike [syncCircles] it caches and notifies nothing. */
  fun fetchCircles(ctx: Context): Result<List<Space>> = runCatching { parseCircles(postCircleRequest(ctx, "state", JSONObject())) }

  /** POSTs [body] to /v1/circle/[path] with the signed-in user's token. */
  @Throws(HttpStatusException::class)
  fun postCircleRequest(ctx: Context, path: String, body: JSONObject): JSONObject {
    val token = AuthManager.getAccessToken(ctx) ?: throw HttpStatusException("not_signed_in", 401)
    return AuthManager.requestApi("POST", "/v1/circle/$path", body, token)
  }

  /** Pull this photo's bytes from the server and keep them on-device, cached per blob id under filesDir/circle. */
  @Throws(IOException::class, JSONException::class)
  fun downloadPhoto(ctx: Context, id: String) {
    val file = photoFile(ctx, id)
    val dir = File(ctx.filesDir, "circle").canonicalFile
    val target = file.canonicalFile
    // Canonicalising both paths means an id containing ".." or separators cannot resolve outside
    // filesDir/circle, and an id that resolves to the folder itself is refused. This check runs
    // before any network call.
    if (target == dir || !target.toPath().startsWith(dir.toPath())) throw IOException("invalid photo id")
    val out = postCircleRequest(ctx, "photo/get", JSONObject().put("id", id))
    val bytes = Base64.decode(out.getString("data"), Base64.DEFAULT)
    file.writeBytes(bytes)
  }

  fun photoFile(ctx: Context, id: String): File = File(ctx.filesDir, "circle").apply { mkdirs() }
    .resolve("${id}.jpg")
  // endregion

  // region Suggested status

  private const val HOME_NEAR_M = 150.0
  private const val NEW_CITY_KM = 100.0

  fun distanceKm(aLat: Double, aLng: Double, bLat: Double, bLng: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(bLat - aLat)
    val dLng = Math.toRadians(bLng - aLng)
    val s = sin(dLat / 2).let { it * it } +
        cos(Math.toRadians(aLat)) * cos(Math.toRadians(bLat)) * sin(dLng / 2).let { it * it }
    // Haversine on a 6371 km sphere. For example, one degree of latitude comes out at about 111.2
    // km.
    return 2 * r * atan2(sqrt(s), sqrt(1 - s))
  }

  /** The nearest upcoming birthday/anniversary with the days until it, or null. */
  fun nextAnniversary(anniv: List<Anniversary>, today: LocalDate): Pair<Anniversary, Int>? =
    anniv.mapNotNull { a ->
      runCatching { LocalDate.parse(a.date) }.getOrNull()?.let { d ->
        var next = d.withYear(today.year)
        // Today itself counts as 0 days away. A Feb 29 date falls back to Feb 28 in non-leap
        // years, because withYear clamps to the last valid day.
        if (next.isBefore(today)) next = d.withYear(today.year + 1)
        a to ChronoUnit.DAYS.between(today, next).toInt()
      }
    }.minByOrNull { it.second }

  /** Parses the leading "lat,lng" of a stored place. */
  fun String?.parseLatLng(): Pair<Double, Double>? {
    // Stored places may carry a trailing city ("lat,lng,city"), and only the first two fields are
    // read.
    val parts = this?.split(',')?.takeIf { it.size >= 2 } ?: return null
    val lat = parts[0].toDoubleOrNull() ?: return null
    val lng = parts[1].toDoubleOrNull() ?: return null
    return lat to lng
  }
  // endregion

  // region Notifications

  const val CHANNEL_ID = "circle"

  private fun postNotification(ctx: Context, nm: NotificationManager, id: Int, text: String) {
    // FLAG_IMMUTABLE is required for PendingIntents from API 31 on. Every circle notification
    // shares request code 80 and opens the same screen.
    val open = PendingIntent.getActivity(ctx, 80, Intent(ctx, CircleActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      PendingIntent.FLAG_IMMUTABLE)
    runCatching {
      nm.notify(id, NotificationCompat.Builder(ctx, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_stat_mark)
        .setContentTitle(Language.getString2(ctx, "circle.title"))
        .setContentText(text).setContentIntent(open).setAutoCancel(true).build())
    }
  }
  // endregion

  // region Refresh

  /** Pull the group state from the server, cache it locally, and raise nudge /
   *  new-photo notifications for anything not seen yet. */
  @Throws(JSONException::class, HttpStatusException::class)
  fun syncCircles(ctx: Context): List<Space> {
    val out = postCircleRequest(ctx, "state", JSONObject())
    // The raw response is cached before parsing. If parsing then throws, loadCircles still returns
    // an empty list.
    ctx.prefs().edit().putString(STATE_KEY, out.toString()).apply()
    val circles = parseCircles(out)
    // Cache each circle's first photo on the device.
    for (c in circles) {
      // A photo is fetched only when its file is missing. Failures are swallowed, so a missing
      // photo is retried on the next sync.
      c.photos.firstOrNull()?.let { p -> if (!photoFile(ctx, p.id).isFile) runCatching { downloadPhoto(ctx, p.id) } }
    }
    // Prune the local photo cache to what the current state still knows.
    val known = circles.flatMap { it.photos }.map { it.id }.toSet()
    // Pruning runs after the downloads, so files fetched just now are already in the known set.
    // Names are "<id>.jpg", and stripping the last extension gives back the id.
    File(ctx.filesDir, "circle").listFiles()
      ?.forEach { if (it.name.substringBeforeLast(".") !in known) it.delete() }
    val p = ctx.prefs()
    val seen = p.getLong("circle.seen", 0)
    val nm = ctx.getSystemService(NotificationManager::class.java)!!
    // Creating a channel that already exists does not reset the user's settings, so this is
    // repeated on every sync.
    nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, Language.getString2(ctx, "circle.channel"), NotificationManager.IMPORTANCE_HIGH))
    var maxSeen = seen
    for (c in circles) {
      val displayName = { uid: String -> c.members.firstOrNull { it.uid == uid }?.nick ?: uid }
      // One watermark ("circle.seen") covers both nudges and photos across all circles. Anything
      // timestamped at or before it counts as already notified.
      val fresh = c.nudges.filter { it.second > seen }
      // The user's own photos never notify, and they do not advance the watermark.
      val newPhotos = c.photos.filter { it.at > seen && it.from != c.findMe()?.uid }
      if (fresh.isNotEmpty()) {
        // Kotlin's % keeps the sign, so this gives 7051..7149 and the photo ids give 7151..7249,
        // and the two ranges never overlap. Circles with the same remainder share a slot, and the
        // later notification replaces the earlier one.
        val id = 7100 + (c.id.hashCode() % 50)
        postNotification(ctx, nm, id, Language.getString(ctx, "circle.nudgeFrom", "name" to displayName(fresh.last().first)))
        // Short haptic ping in addition to the notification.
        runCatching {
          @Suppress("DEPRECATION")
          val vibrator = ctx.getSystemService(Vibrator::class.java)
          vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 120, 90, 120), -1))
        }
        // Let the UI pulse for the next hour.
        ctx.prefs().edit().putLong("circle.pulseUntil", System.currentTimeMillis() + 3_600_000).apply()
      }
      if (newPhotos.isNotEmpty()) {
        val id = 7200 + (c.id.hashCode() % 50)
        postNotification(ctx, nm, id, Language.getString(ctx, "circle.photoFrom", "name" to displayName(newPhotos.first().from)))
      }
      // The 0L fallbacks keep a circle with nothing new from lowering maxSeen.
      maxSeen = maxOf(maxSeen, fresh.maxOfOrNull { it.second } ?: 0L, newPhotos.maxOfOrNull { it.at } ?: 0L)
    }
    // The watermark is written only when it moved forward.
    if (maxSeen > seen) p.edit().putLong("circle.seen", maxSeen).apply()
    WidgetHelper.refreshAll(ctx)
    return circles
  }

  private const val WORK_NAME = "ws-circle"

  /** Plant (oder entfernt) den Hintergrund-Sync, je nachdem ob der Circle aktiv ist. */
  @JvmStatic
  fun scheduleWorker(ctx: ContextWrapper) {
    val wm = WorkManager.getInstance(ctx)
    val activeCircle = loadCircles(ctx).isNotEmpty() && ctx.prefs().getString("auth.rt", null) != null
    if (!activeCircle) { wm.cancelUniqueWork(WORK_NAME); return }
    // 15 minutes is the shortest interval WorkManager allows for periodic work.
    val request = PeriodicWorkRequestBuilder<CircleWorker>(15, TimeUnit.MINUTES)
      .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      .build()
    // KEEP leaves an already scheduled period untouched, so calling this repeatedly does not
    // restart the 15-minute cycle.
    wm.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
  }
  // endregion

  // region Location and status

  /** Takes a location fix (at most every 15 minutes unless forced), shares it with the group
   *  when sharing is on, and derives the automatic status when that is enabled. */
  suspend fun updateLocation(ctx: Context, force: Boolean) {
    if (loadCircles(ctx).isEmpty()) return
    // Sharing is on and not paused.
    val remoteSync = getShareSetting(ctx) != "off" && ctx.prefs().getLong("circle.pauseUntil", 0) <= System.currentTimeMillis()
    if (!remoteSync && !isAutoEnabled(ctx)) return
    val db = ApiLevelSupplier(ctx.prefs())
    // "circle.locAt" is written only after a fix is obtained, so a failed fix does not start the
    // 15-minute wait.
    if (!force && System.currentTimeMillis() - (db.prefs).getLong("circle.locAt", 0) < 15 * 60_000) return
    val loc = fetchLocation(ctx) ?: return
    db.putLong("circle.locAt", System.currentTimeMillis())
    val p = db.prefs
    val city = runCatching {
      if (!Geocoder.isPresent()) return@runCatching ""
      @Suppress("DEPRECATION")
      val found = Geocoder(ctx, Language.localeForIndex(Language.getLanguageIndex(ctx))).getFromLocation(loc.latitude, loc.longitude, 1)
      // Locality → SubAdmin → Admin area.
      found?.firstOrNull()?.let { a -> a.locality ?: a.subAdminArea ?: a.adminArea } ?: ""
    }.getOrDefault("")
    // 1) Share the coordinates with the group — only when the user switched it on.
    if (remoteSync) runCatching {
      postCircleRequest(ctx, "loc",
        JSONObject().put("lat", loc.latitude).put("lng", loc.longitude)
          .put("prec", getShareSetting(ctx)).put("city", city)
          .put("force", force))
    }
    if (!isAutoEnabled(ctx)) return
    // 2) Status derivation from the saved places; the last city is remembered when none is stored yet.
    val lat = loc.latitude; val lng = loc.longitude
    val home = p.getString("circle.home", null).parseLatLng()
    val work = p.getString("circle.work", null).parseLatLng()
    val lastCity = p.getString("circle.lastCity", null).parseLatLng()
    val derived = when {
      // Home is checked before work, so when both lie within 150 m of the fix, "home" wins.
      // Distance is converted to metres to compare against HOME_NEAR_M.
      home != null && distanceKm(lat, lng, home.first, home.second) * 1000 <= HOME_NEAR_M -> "home"
      work != null && distanceKm(lat, lng, work.first, work.second) * 1000 <= HOME_NEAR_M -> "work"
      lastCity != null && distanceKm(lat, lng, lastCity.first, lastCity.second) > NEW_CITY_KM -> "newCity"
      else -> ""
    }
    // Moving the reference point to the new fix makes "newCity" fire once per jump. The next fix
    // near it derives "" again.
    if (derived == "newCity" || lastCity == null) {
      db.put("circle.lastCity", "$lat,$lng,$city")
    }
    // The status is posted only when it changes. lastStatus is saved only after a successful post,
    // so a failed post is retried on the next fix.
    if (derived != p.getString("circle.lastStatus", "")) {
      val ok = runCatching {
        postCircleRequest(ctx, "status", JSONObject().put("k", derived).put("city", city))
      }.isSuccess
      if (ok) db.put("circle.lastStatus", derived)
    }
  }

  /** Last known fix if it is younger than 10 minutes, otherwise (API 30+) a fresh one within 20 s. */
  @SuppressLint("MissingPermission")
  suspend fun fetchLocation(ctx: Context): Location? {
    // Coarse permission alone is enough here. Without it, no location is read.
    if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
    val lm = ctx.getSystemService(LocationManager::class.java) ?: return null
    val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
      .filter { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }
    val cached = providers.mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time }
    // A cached fix younger than 10 minutes skips the active request.
    if (cached != null && System.currentTimeMillis() - cached.time < 10 * 60_000) return cached
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // The network provider is preferred over GPS when both are enabled.
      val fresh = providers.firstOrNull() ?: return cached
      // Waits for the current-location callback; the request is cancelled on timeout.
      return withTimeoutOrNull(20_000L) {
        suspendCancellableCoroutine<Location?> { cont ->
          val signal = CancellationSignal()
          // Timeout cancels the coroutine, and this cancels the platform request with it.
          cont.invokeOnCancellation { signal.cancel() }
          // A null result from the platform falls back to the cached fix.
          lm.getCurrentLocation(fresh, signal, ctx.mainExecutor) { cont.resume(it ?: cached) }
        }
      } ?: cached
    }
    return cached
  }
  // endregion

  // region Settings

  private const val SHARE_KEY = "circle.share"

  /** Location sharing precision; "off" unless set. */
  fun getShareSetting(ctx: Context): String = ctx.prefs().getString(SHARE_KEY, null) ?: "off"
  // endregion
}
