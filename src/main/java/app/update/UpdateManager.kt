/*
 * Downloads, verifies and installs app updates through a state machine of phases that is stored as
 * JSON under upd.state in the "ws" preferences and mirrored into stateHolder. enqueueUpdate
 * dispatches Start and queues a unique UpdateWorker job. downloadApk resumes a .part file with
 * HTTP Range, verifyChecksum checks its SHA-256, and tryInstall hands the finished APK to the
 * system installer through FileProvider. Every state change goes through dispatch, which reads the
 * stored state, runs the pure reduceState, saves the result and publishes it. The progress, ready
 * and failure notifications all share one ID, so each replaces the one before.
 */
package app.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.core.Endpoints
import app.core.I18n
import app.core.Telemetry
import app.events.StateEvent
import common.applyPromotedNotification
import common.setProgressNotification

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow

import net.galverex.app.MainActivity
import net.galverex.app.R
import net.galverex.app.update.UpdateActionReceiver
import net.galverex.app.update.UpdateWorker

import app.progress.ProgressListener

/**
 * Atualização do app: download do APK com retomada via HTTP Range, verificação SHA-256,
 * notificações de progresso/pronto/falha e instalação. O estado fica salvo nas
 * SharedPreferences "ws" e é publicado em [stateHolder].
 */
object UpdateManager {
    /**
     * The progress, ready and failure notifications are all posted under this ID, so each replaces
     * the last, and cancelNotification clears whichever one is showing.
     */
    private const val NOTIF_ID = 7300
    private const val CHANNEL_ID = "update"
    private const val CHANNEL_READY_ID = "update-ready"
    /**
     * The JSON under this key in "ws" is the source of truth. dispatch and loadState read it, and
     * stateHolder only mirrors it.
     */
    private const val K_UPD_STATE = "upd.state"

    /**
     * When above zero, showReadyNotification tries a direct install and returns without posting
     * the ready notification, whether or not the install starts.
     */
    var retryCount = 0
    /**
     * Updated by dispatch, loadState and cleanupDownloads each time they read or write the stored
     * state.
     */
    val stateHolder = MutableStateFlow(State())
    var lastVersion = -1

    @JvmStatic
    fun updateCacheDir(ctx: Context) = File(ctx.cacheDir, "update").also { it.mkdirs() }

    @JvmStatic
    fun apkFile(ctx: Context, r: Release) = File(updateCacheDir(ctx), "galverex-${r.versionCode}.apk")

    @JvmStatic
    fun browserIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun canInstallPackages(ctx: Context): Boolean = ctx.packageManager.canRequestPackageInstalls()

    @JvmStatic
    fun resolveUrl(state: State): String {
        // A "signature" error or a release flagged reinstall takes priority over the release's own
        // url. With no release at all, the generic /android page is used.
        val isSigMismatch = state.error == "signature"
        val isReinstall = state.release?.reinstall == true
        return when {
            isSigMismatch || isReinstall -> Endpoints.resolveUrl("/android#reinstall")
            state.release != null -> state.release.url
            else -> Endpoints.resolveUrl("/android")
        }
    }

    /**
     * Baixa o APK pra `file` suportando retomada de download via HTTP Range. A progress
     * é reportada via [ProgressListener]; `cancel` interrompe o download. Escreve em `.part`
     * até completar, então renomeia pra `file`.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun downloadApk(
        url: String,
        expectedSize: Long,
        file: File,
        listener: ProgressListener,
        cancel: () -> Boolean,
    ) {
        // An expectedSize of zero or less means unknown; it is then filled in from the response.
        var total = expectedSize
        val part = File("${file.path}.part")
        // Any bytes already in the .part file become the resume offset.
        var offset = if (part.isFile) part.length() else 0L
        // um `.part` do tamanho esperado ou maior não serve pra retomada
        if (total in 1L..offset) {
            part.delete()
            offset = 0L
        }
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            conn.setRequestProperty("User-Agent", "GalveRexApp/1.9.0 (Android)")
            // The server answers 206 when it honours the Range header and sends only the remaining
            // bytes.
            if (offset > 0L) conn.setRequestProperty("Range", "bytes=$offset-")
            val code = conn.responseCode
            // A 200 reply to a ranged request carries the whole body, so writing restarts at byte
            // 0. The setLength call below then discards the stale bytes.
            if (code == 200 && offset > 0L) {
                // servidor ignorou o Range: recomeça do zero
                offset = 0L
            } else if (code != 200 && code != 206) {
                throw IOException("http_$code")
            }
            // On a resumed download, Content-Length counts only the remaining bytes, so the offset
            // is added back: 600 remaining after 400 gives 1000. An unknown length (-1) is clamped
            // to 0, which leaves the total equal to the offset.
            if (total <= 0L) total = conn.contentLengthLong.coerceAtLeast(0L) + offset
            RandomAccessFile(part, "rw").use { out ->
                out.setLength(offset)
                out.seek(offset)
                conn.inputStream.use { input ->
                    val buf = ByteArray(65536)
                    var lastPercent = -1
                    while (true) {
                        // Checked before each read, so a cancel takes effect within one 64 KiB
                        // buffer. The .part file stays on disk and can be resumed later.
                        if (cancel()) throw IOException("stopped")
                        val read = input.read(buf)
                        if (read < 0) break
                        out.write(buf, 0, read)
                        offset += read
                        // Integer percent: offset 512 of 1000 gives 51. With an unknown total it
                        // stays 0. The listener fires only when this whole-number value changes.
                        val percent = if (total > 0L) (100 * offset / total).toInt() else 0
                        if (percent != lastPercent) {
                            listener.onProgress(percent / 100.0f)
                            lastPercent = percent
                        }
                    }
                }
            }
            // An existing target is removed before the rename. A rename that still fails becomes
            // IOException("rename"), and the .part file is kept.
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IOException("rename")
        } finally {
            // Runs on success, on cancel and on any error.
            conn.disconnect()
        }
    }

    /**
     * Verifica integridade SHA256.
     */
    @JvmStatic
    fun verifyChecksum(file: File, expectedHex: String): Boolean {
        // Only 64 lowercase hex characters are accepted. Any other expected string returns false
        // without reading the file.
        if (!file.isFile || !expectedHex.matches(Regex("^[a-f0-9]{64}$"))) return false
        val md = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buf = ByteArray(65536)
            while (true) {
                val read = input.read(buf)
                if (read < 0) break
                md.update(buf, 0, read)
            }
        }
        // Formats the digest as lowercase two-digit hex so it can match the lowercase-only
        // expected value byte for byte.
        val actualHex = md.digest().joinToString("") { "%02x".format(it) }
        return MessageDigest.isEqual(actualHex.toByteArray(Charsets.UTF_8), expectedHex.toByteArray(Charsets.UTF_8))
    }

    /**
     * Remove APKs antigos do cache do updater. Com `full`, um estado preso em
     * `INSTALLING` volta pra READY. Sem release acima do versionCode 10900, limpa o
     * cache inteiro e reseta o estado.
     */
    fun cleanupDownloads(ctx: ContextWrapper, full: Boolean) {
        // loadState also republishes the stored state to stateHolder.
        val state = loadState(ctx)
        val currentPhase = state.phase
        val newVer = state.release?.versionCode ?: 0
        // With a release above 10900, only files whose name starts with that release's APK name
        // survive. That includes its `galverex-N.apk.part`, so a paused download can still
        // resume.
        if (newVer > 10900) {
            // listFiles returns null if the directory can't be listed, and the safe call then
            // skips the loop.
            updateCacheDir(ctx).listFiles()?.forEach { if (!it.name.startsWith("galverex-$newVer.apk")) it.delete() }
            // reduceState has no event that moves INSTALLING back to READY, so the recovered state
            // is written and published here directly. This lets tryInstall offer the same APK
            // again.
            if (full && currentPhase == Phase.INSTALLING) {
                val recovered = state.copy(phase = Phase.READY)
                val json = recovered.toJson().toString()
                ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit {
                    if (json == null) remove(K_UPD_STATE) else putString(K_UPD_STATE, json)
                }
                stateHolder.value = recovered
            }
            return
        }

        // With no release, or a versionCode of 10900 or below, everything is removed, including
        // partial downloads.
        updateCacheDir(ctx).deleteRecursively()
        // An IDLE state skips the Reset dispatch and keeps the notification, avoiding a redundant
        // write and publish.
        if (currentPhase != Phase.IDLE) {
            dispatch(ctx, Reset.INSTANCE)
            cancelNotification(ctx)
        }
    }

    /** Recomputa o State a partir do evento, persiste e publica pra observers. */
    @Synchronized
    fun dispatch(ctx: Context, c: StateEvent): State {
        // Reads from preferences rather than from stateHolder, so a state saved by an earlier
        // process is the base. @Synchronized serializes read, reduce and write, so concurrent
        // events can't overwrite each other.
        val current = parseState(
            ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).getString(K_UPD_STATE, null)
        )
        val next = reduceState(current, c)
        // Counts only the transition into FAILED. reduceState ignores further failures once the
        // state is already FAILED.
        if (next.phase == Phase.FAILED && current.phase != Phase.FAILED) {
            // runCatching keeps a telemetry error from blocking the state write below.
            runCatching {
                if (Telemetry.ACTIONS.contains("update_fail")) {
                    Telemetry.INSTANCE.incrementCounter(1000, ctx, "e", "update_fail")
                }
            }
        }
        // The androidx edit block applies asynchronously, but the in-memory preferences update at
        // once, so the next dispatch reads this value.
        ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit {
            val str = next.toJson().toString()
            if (str == null) remove(K_UPD_STATE) else putString(K_UPD_STATE, str)
        }
        stateHolder.value = next
        return next
    }

    /** Transições do state-machine; eventos fora da fase esperada deixam o State como está. */
    fun reduceState(state: State, event: StateEvent): State {
        // Pure function: it returns a new State, or the same one, and touches no storage.
        val silent = state.silent
        val release = state.release
        val phase = state.phase
        return when (event) {
            is Start -> {
                // mesmo versionCode já em andamento/pronto: só combina o flag silent
                if ((phase == Phase.READY || phase == Phase.DOWNLOADING || phase == Phase.INSTALLING) &&
                    release != null && release.versionCode == event.release.versionCode
                ) {
                    // silent stays true only if both requests are silent. A running silent
                    // download with a non-silent Start becomes non-silent.
                    state.copy(silent = silent && event.silent)
                } else {
                    // Any other phase or versionCode, including FAILED or an older READY release,
                    // starts fresh with progress 0 and an empty error.
                    State(Phase.DOWNLOADING, event.release, 0.0f, "", event.silent)
                }
            }
            is Progress ->
                if (phase == Phase.DOWNLOADING) state.copy(progress = event.p.coerceIn(0.0f, 1.0f)) else state
            is Downloaded ->
                if (phase == Phase.DOWNLOADING) state.copy(phase = Phase.VERIFYING, progress = 1.0f) else state
            is Verified -> when {
                phase != Phase.VERIFYING -> state
                event.ok -> state.copy(phase = Phase.READY)
                else -> state.copy(phase = Phase.FAILED, error = event.reason)
            }
            is Install ->
                if (phase == Phase.READY || phase == Phase.INSTALLING) {
                    // Clearing silent means showReadyNotification no longer returns early for this
                    // release. Repeating Install from INSTALLING is allowed.
                    state.copy(phase = Phase.INSTALLING, silent = false)
                } else {
                    state
                }
            is Fail ->
                if (phase == Phase.DOWNLOADING || phase == Phase.VERIFYING) {
                    // A Fail arriving in IDLE, READY or INSTALLING is ignored.
                    state.copy(phase = Phase.FAILED, error = event.reason)
                } else {
                    state
                }
            is Reset -> State()
            else -> state
        }
    }

    /** Channels: `update` LOW pro progresso do download, `update-ready` HIGH pro aviso de pronto/falha. */
    fun createChannels(ctx: Context): NotificationManager {
        // Called before each notify. Creating an existing channel again is allowed and keeps the
        // importance the user has set.
        val nm = ctx.getSystemService(NotificationManager::class.java)!!
        nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, I18n.text(ctx, "upd.channel"), NotificationManager.IMPORTANCE_LOW))
        nm.createNotificationChannel(NotificationChannel(CHANNEL_READY_ID, I18n.text(ctx, "upd.channelReady"), NotificationManager.IMPORTANCE_HIGH))
        return nm
    }

    /**
     * Notification de progresso durante DOWNLOADING, com ação de cancelar.
     */
    fun progressNotification(ctx: Context, r: Release, progress: Int): Notification {
        val builder = NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_mark)
            .setContentTitle(I18n.text(ctx, "upd.downloading", "v" to r.versionName))
            .setContentText("${progress}%")
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setContentIntent(pendingActivity(ctx, "net.galverex.app.UPDATE_SHOW"))
            .addAction(0, I18n.text(ctx, "common.cancel"), pendingBroadcast(92, ctx, "net.galverex.app.UPDATE_CANCEL"))
        // Progress is an integer percent; the flag passed is true while it is still 0 or below.
        builder.setProgressNotification(progress, progress <= 0)
        builder.applyPromotedNotification("${progress}%")
        return builder.build()
    }

    /**
     * Avisa que o update está pronto. Com `retryCount > 0` tenta instalar direto e não
     * mostra notification; em API 36+ vira Live Update com ações de instalar/depois.
     */
    fun showReadyNotification(ctx: Context) {
        // Silent updates never get a ready notification or a direct install attempt from here.
        val s = loadState(ctx)
        if (s.silent) return
        // Both branches return whenever retryCount is positive, so a notification is posted only
        // when it is zero.
        if (retryCount > 0 && canInstallPackages(ctx)) {
            if (tryInstall(ctx)) return
        }
        if (retryCount > 0) return
        val r = loadState(ctx).release
        val notif = NotificationCompat.Builder(ctx, CHANNEL_READY_ID)
            .setSmallIcon(R.drawable.ic_stat_mark)
            .setContentTitle(I18n.text(ctx, "upd.readyTitle"))
            .setContentText(I18n.text(ctx, "upd.readyText", "v" to (r?.versionName ?: "")))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            .setContentIntent(pendingActivity(ctx, "net.galverex.app.UPDATE_INSTALL"))
            .also { b ->
                if (Build.VERSION.SDK_INT >= 36) {
                    b.setProgressNotification(100, false)
                    b.applyPromotedNotification(I18n.text(ctx, "live.installChip"))
                    b.addAction(0, I18n.text(ctx, "live.installChip"), pendingActivity(ctx, "net.galverex.app.UPDATE_INSTALL"))
                    b.addAction(0, I18n.text(ctx, "live.later"), pendingBroadcast(95, ctx, "net.galverex.app.UPDATE_LATER"))
                } else {
                    b.setAutoCancel(true)
                }
            }
            .build()
        // Any exception from channel creation or notify is swallowed, so the caller's flow goes
        // on.
        try {
            createChannels(ctx).notify(NOTIF_ID, notif)
        } catch (t: Throwable) {
        }
    }

    /**
     * Failure notification with terminal state. Post-signature-mismatch shows
     * `upd.reinstallTitle`/`upd.reinstallLead` copy with a button opening the browser; other
     * failures show `upd.failTitle`/`upd.failText` with RETRY + browser.
     */
    @JvmStatic
    fun showFailureNotification(ctx: Context) {
        val s = loadState(ctx)
        // The same "signature" check as resolveUrl.
        val isReinstall = s.error == "signature"
        val notif = NotificationCompat.Builder(ctx, CHANNEL_READY_ID)
            .setSmallIcon(R.drawable.ic_stat_mark)
            .setContentTitle(I18n.text(ctx, if (isReinstall) "upd.reinstallTitle" else "upd.failTitle"))
            .setContentText(I18n.text(ctx, if (isReinstall) "upd.reinstallLead" else "upd.failText"))
            .setAutoCancel(true)
            .setContentIntent(pendingActivity(ctx, "net.galverex.app.UPDATE_SHOW"))
            .apply {
                if (isReinstall) {
                    setStyle(NotificationCompat.BigTextStyle().bigText(I18n.text(ctx, "upd.reinstallLead")))
                    // The signature case offers only the browser action. Both branches use request
                    // code 94 for it, so they produce the same PendingIntent.
                    addAction(0, I18n.text(ctx, "upd.reinstallGo"), pendingBroadcast(94, ctx, "net.galverex.app.UPDATE_BROWSER"))
                } else {
                    addAction(0, I18n.text(ctx, "upd.retry"), pendingBroadcast(93, ctx, "net.galverex.app.UPDATE_RETRY"))
                    addAction(0, I18n.text(ctx, "upd.browser"), pendingBroadcast(94, ctx, "net.galverex.app.UPDATE_BROWSER"))
                }
            }
            .build()
        try {
            createChannels(ctx).notify(NOTIF_ID, notif)
        } catch (t: Throwable) {
        }
    }

    fun pendingActivity(ctx: Context, action: String): PendingIntent {
        val intent = Intent(ctx, MainActivity::class.java).apply {
            this.action = action
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Every action shares request code 90. Intents that differ in action are still separate
        // PendingIntents, and FLAG_UPDATE_CURRENT refreshes a matching one.
        return PendingIntent.getActivity(ctx, 90, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun pendingBroadcast(req: Int, ctx: Context, action: String): PendingIntent {
        // Each action passes its own request code, 92 to 95, and targets UpdateActionReceiver
        // explicitly.
        return PendingIntent.getBroadcast(ctx, req, Intent(ctx, UpdateActionReceiver::class.java).setAction(action), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun cancelNotification(ctx: Context) {
        try {
            ctx.getSystemService(NotificationManager::class.java)!!.cancel(NOTIF_ID)
        } catch (t: Throwable) {
        }
    }

    /** SHA-256 (hex) do certificado de assinatura do app instalado, ou null. */
    @JvmStatic
    fun currentSignature(ctx: Context): String? {
        // Any exception, such as a missing package entry, turns into null.
        val out = runCatching {
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES)
            signatureSha256(info)
        }
        return out.getOrNull()
    }

    @JvmStatic
    fun signatureSha256(info: PackageInfo?): String? {
        val sigs: Array<Signature>? = if (info == null) null else if (android.os.Build.VERSION.SDK_INT >= 28) {
            val si = info.signingInfo
            // With several signers, all current signers are used. Otherwise the rotation history
            // is used, ordered oldest to newest, so its last entry is the current certificate.
            if (si == null) null else if (si.hasMultipleSigners()) si.apkContentsSigners else si.signingCertificateHistory
        } else {
            info.signatures
        }
        // A null or empty array gives null.
        val lastSig = sigs?.lastOrNull() ?: return null
        // Lowercase hex of the certificate bytes' SHA-256, in the same format verifyChecksum
        // produces.
        return MessageDigest.getInstance("SHA-256").digest(lastSig.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Inicia o download de `r` via WorkManager; se o APK já está READY só mostra a
     * notification de pronto (fora do modo silencioso).
     */
    fun enqueueUpdate(ctx: Context, r: Release, silentInstall: Boolean) {
        // If the same release is already READY or INSTALLING, no work is queued.
        val newPhase = dispatch(ctx, Start(r, silentInstall)).phase
        // A Start for the same version during DOWNLOADING keeps that phase, so work is queued
        // again below.
        if (newPhase == Phase.READY || newPhase == Phase.INSTALLING) {
            if (!silentInstall) showReadyNotification(ctx)
            return
        }
        // Silent updates wait for an unmetered network and a battery that isn't low. User requests
        // need only a connection.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (silentInstall) NetworkType.UNMETERED else NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(silentInstall)
            .build()
        val wr = OneTimeWorkRequestBuilder<UpdateWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .setInputData(workDataOf("silent" to silentInstall))
            .build()
        // Under the unique name "ws-update", REPLACE cancels existing work and queues this
        // request. KEEP lets a silent request leave existing work alone.
        WorkManager.getInstance(ctx)
            .enqueueUniqueWork("ws-update", if (!silentInstall) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, wr)
    }

    @JvmStatic
    fun loadState(ctx: Context): State =
        parseState(ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).getString(K_UPD_STATE, null))
            .also { stateHolder.value = it }

    fun tryInstall(ctx: Context): Boolean {
        val s = loadState(ctx)
        val r = s.release ?: return false
        val file = apkFile(ctx, r)
        // INSTALLING is accepted so the installer can be launched again after it was dismissed.
        if (s.phase == Phase.READY || s.phase == Phase.INSTALLING) {
            if (!file.isFile) {
                // APK sumiu do cache: reseta pra IDLE.
                dispatch(ctx, Reset.INSTANCE)
                return false
            }
            // Without install permission, returns false and leaves the state unchanged.
            if (canInstallPackages(ctx)) {
                // The state moves to INSTALLING and the notification is cleared before the
                // installer opens.
                dispatch(ctx, Install.INSTANCE)
                cancelNotification(ctx)
                // The FileProvider authority is packageName + ".update". The read grant lets the
                // installer open the content URI, and NEW_TASK is required when ctx is not an
                // Activity.
                ctx.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(ctx, ctx.packageName + ".update", file), "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return true
            }
        }
        return false
    }
}
