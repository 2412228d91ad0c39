/*
 * Runs a screen that lists the user's circles and lets them create a pair or circle, join one by
 * code, QR scan or deep link, and share an invite. The list lives in the Compose state `circles`.
 * `onCreate` fills it from the `CircleManager` cache, and `loadCircles` refreshes it from
 * `fetchCircles` on each resume and after every request sent through `sendRequest`. `errorMsg`,
 * `shareCard` and `pendingJoinCode` are public fields shared with helper objects that receive
 * `this`, and any write to a state field recomposes the screen. `onCreate` checks for a saved
 * token before building any UI, and all result launchers are registered as fields, ahead of
 * `onCreate`.
 */
package net.galverex.app.circle

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.circle.CircleListContent
import app.circle.CircleManager
import app.circle.CircleResultCallback
import app.circle.CircleScreenContent
import app.circle.Space
import app.circle.task.CircleRequest
import app.core.Language
import app.location.LocationAccess
import app.ui2.ComposeContent
import app.ui3.ActionButton
import app.ui3.AppTheme
import app.ui3.LocalWsColors
import app.ui3.PathIcon
import app.ui3.ProfileTextStyles
import app.ui3.SectionTitle
import app.ui3.WsCard
import app.ui3.formatString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import prefs.ApiLevelSupplier
import java.time.LocalDate

/**
 * Screen for creating, joining and managing location-sharing circles.
 */
class CircleActivity : ComponentActivity() {

    /**
     * Written only by `onCreate` (the cached list) and by a successful `loadCircles`, and read
     * through `getCircles`. Being Compose state, each assignment redraws the list.
     */
    private val circles = mutableStateOf(emptyList<Space>())
    /**
     * Set to true just before a request coroutine starts and back to false when
     * `CircleRequest.run` returns. It stays true if that coroutine is cancelled first.
     */
    @JvmField val loading = mutableStateOf(false)
    /**
     * A blank value hides the message line under the header. `showMessage` fills it, and tapping
     * the line resets it to an empty string.
     */
    @JvmField val errorMsg = mutableStateOf("")
    /**
     * A non-null pair holds the invite link text and its image and opens the invite dialog. It is
     * set back to null on Close, on dismiss, and when the share chooser returns.
     */
    @JvmField val shareCard = mutableStateOf<Pair<String, Bitmap>?>(null)

    /**
     * Holds only the load launched in `onResume`, so `onPause` can cancel it. The sync launched
     * alongside it is not kept here.
     */
    private var refreshJob: Job? = null
    /**
     * Taken from the intent's "code" extra in `onCreate`. `CircleScreen` reads it once as the
     * starting value of its `remember`ed `joinCode`, so setting it again later does not reopen the
     * join dialog.
     */
    @JvmField var pendingJoinCode: String? = null

    /**
     * Registered at field initialisation because activity result launchers must be registered
     * before the activity is started. `LocationContent` launches it with the fine-location
     * permission.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), CircleResultCallback(this, 0)::a
    )

    /** The circle card's camera and gallery buttons: the photo goes to the circle in [pendingJoinCode]. */
    @JvmField val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview(), CircleResultCallback(this, 1)::a)
    /**
     * Each launcher hands `CircleResultCallback` a different second argument (0 permissions, 1
     * camera preview, 2 picked media), so one callback class serves all three.
     */
    @JvmField val photoLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), CircleResultCallback(this, 2)::a)

    /**
     * The scanned text arrives in the "SCAN_RESULT" extra. A cancelled scan with no data, or text
     * that is not a join link, is ignored without any message.
     */
    @JvmField val qrScanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val contents = result.data?.getStringExtra("SCAN_RESULT")
        if (contents != null) {
            // `matchEntire` needs the whole scanned string to fit the pattern, so a link with
            // extra text or whitespace around it does not match.
            val match = joinUrlRegex.matchEntire(contents)
            if (match != null) {
                // Group 2 is the 32-character hex code. Group 1 is only the optional host prefix.
                val code = match.groupValues[2]
                // The reply JSON is not inspected: the list is fetched again whether the join
                // succeeded or not.
                sendRequest("join", JSONObject().put("code", code)) {
                    lifecycleScope.launch { loadCircles() }
                }
            }
        }
    }

    /**
     * Runs whatever result code the share chooser returns, because it only closes the card and
     * refreshes.
     */
    @JvmField val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        shareCard.value = null
        lifecycleScope.launch {
            // The sync runs before the reload, and both run on `lifecycleScope`'s main dispatcher
            // here, while `onResume` runs its sync on IO.
            CircleManager.syncCircles(this@CircleActivity)
            loadCircles()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drawing edge to edge puts content under the system bars. `systemBarsPadding` in
        // `CircleScreen` offsets that.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Check auth
        val prefs = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
        // Without a stored "auth.rt" value the screen closes at once, and the `return` keeps
        // `setContent` and the deep-link handling from running.
        if (prefs.getString("auth.rt", null) == null) {
            finish()
            return
        }

        // Load circles
        val loaded = CircleManager.loadCircles(this)
        // The cached list is shown immediately. The network copy replaces it when `onResume` runs
        // `loadCircles`.
        circles.value = loaded

        // Handle deep links: the join is confirmed by the user on screen
        val code = intent.getStringExtra("code")
        // The code is only stored here, not checked against `joinUrlRegex`, and the confirmation
        // dialog shows it exactly as received.
        if (code != null) {
            pendingJoinCode = code
        }

        val prefs2 = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
        val savedTheme = prefs2.getString("theme", null)
        // null follows the system theme
        val pDark = if (savedTheme == "light") false else if (savedTheme == "dark") true else null
        setContent {
            AppTheme(dark = pDark) {
                CircleScreen()
            }
        }
    }

    /**
     * Fetches on the IO dispatcher, then applies the `Result` back on the caller's context. On
     * failure `circles` keeps its old value and no message is set. On success the new list is
     * stored first and `syncCircles` runs after it.
     */
    private suspend fun loadCircles() {
        val res = withContext(Dispatchers.IO) {
            CircleManager.fetchCircles(this@CircleActivity)
        }
        res.onSuccess { list ->
            circles.value = list
            CircleManager.syncCircles(this)
        }
    }

    /**
     * Every resume starts two independent coroutines, a fetch-and-show and a sync on IO, with no
     * fixed order between them.
     */
    override fun onResume() {
        super.onResume()
        refreshJob = lifecycleScope.launch {
            loadCircles()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            CircleManager.syncCircles(this@CircleActivity)
        }
    }

    override fun onPause() {
        // Cancelling before `super.onPause` means a fetch that completes after the pause cannot
        // write `circles`, because `withContext` checks for cancellation as it returns.
        refreshJob?.cancel()
        super.onPause()
    }

    /**
     * Shows one single-line text field per label. On OK it passes the values in label order,
     * untrimmed, then dismisses.
     */
    @Composable
    fun FormDialog(
        title: String,
        labels: List<String>,
        onDismiss: () -> Unit,
        onSubmit: (List<String>) -> Unit
    ) {
        val colors = LocalWsColors.current
        // One input state per label
        val fields = remember { labels.map { mutableStateOf("") } }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onSubmit(fields.map { it.value })
                    onDismiss()
                }) {
                    Text(formatString("circle.ok"))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(formatString("circle.cancel"))
                }
            },
            title = { Text(title) },
            text = {
                Column {
                    labels.forEachIndexed { index, label ->
                        OutlinedTextField(
                            value = fields[index].value,
                            onValueChange = { fields[index].value = it },
                            label = { Text(label, color = colors.text2) },
                            singleLine = true
                        )
                    }
                }
            },
            containerColor = colors.bg
        )
    }

    /**
     * Lays out the header, the message line and the circle list, then the dialogs driven by
     * `mode`, `joinCode` and `shareCard`. Several of these dialogs can be composed at the same
     * time.
     */
    @Composable
    fun CircleScreen() {
        val colors = LocalWsColors.current
        // null means no form dialog. "join", "pair" and "circle" each open the matching form in
        // the `when` below.
        val mode = remember { mutableStateOf<String?>(null) }
        // Seeded from a deep-link code so that the confirmation dialog appears on the first
        // composition.
        val joinCode = remember { mutableStateOf(pendingJoinCode) }
        Column(
            Modifier
                .fillMaxSize()
                .background(colors.bg)
                .systemBarsPadding()
        ) {
            // Header
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .clickable { finish() },
                    contentAlignment = Alignment.Center
                ) {
                    PathIcon("M6 6l12 12M18 6L6 18")
                }
                Text(
                    formatString("circle.title"),
                    style = ProfileTextStyles.titleStyle,
                    color = colors.text,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp)
                )
            }

            // Reading `errorMsg.value` here makes any later `showMessage` or clear redraw this
            // line.
            if (!errorMsg.value.isBlank()) {
                Text(
                    errorMsg.value,
                    style = ProfileTextStyles.hintStyle,
                    color = colors.text2,
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 4.dp)
                        .clickable { errorMsg.value = "" }
                )
            }

            LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp)) {
                // Read inside the list builder, so a new value in `circles` rebuilds the items.
                val list = getCircles()
                // With no circles, the intro offers pair, circle and join options. Otherwise the
                // location card comes first, followed by one card per circle and the new pair/circle
                // and join row.
                if (list.isEmpty()) {
                    item { CircleListContent(this@CircleActivity, mode as i2.a1_2<String?>, 0).i(this, currentComposer, 0) }
                } else {
                    item { SharingContent() }
                    // No key is given, so items and the state they `remember` are matched by
                    // position in the list.
                    items(list) { CircleContent(it) }
                    item { CircleListContent(this@CircleActivity, mode as i2.a1_2<String?>, 1).i(this, currentComposer, 0) }
                }
            }
        }

        // Mode dialogs
        when (val current = mode.value) {
            "join" -> {
                // Accepts a full join link or a bare code. A pasted link that matches yields group
                // 2, while input such as "abc123" that does not match is sent unchanged as the
                // code.
                FormDialog(
                    formatString("circle.join"),
                    listOf(formatString("circle.joinHint")),
                    onDismiss = { mode.value = null },
                    onSubmit = { values ->
                        val input = values.firstOrNull().orEmpty().trim()
                        val code = joinUrlRegex.matchEntire(input)?.groupValues?.get(2) ?: input
                        sendRequest("join", JSONObject().put("code", code)) {
                            lifecycleScope.launch { loadCircles() }
                        }
                    }
                )
            }
            "circle", "pair" -> {
                // The mode string also serves as the request path. "pair" sends nick and "since"
                // to path "pair", and "circle" sends nick and "name" to path "circle".
                val title = if (current == "pair") formatString("circle.newPair")
                    else formatString("circle.newCircle")
                val nick = formatString("circle.yourNick")
                val second = if (current == "pair") formatString("circle.since")
                    else formatString("circle.name")
                FormDialog(
                    title,
                    listOf(nick, second),
                    onDismiss = { mode.value = null },
                    onSubmit = { values ->
                        val body = JSONObject()
                            .put("nick", values.getOrElse(0) { "" })
                            .put(if (current == "pair") "since" else "name", values.getOrElse(1) { "" })
                        sendRequest(current, body) {
                            // As with the other forms, the list is reloaded after any reply.
                            lifecycleScope.launch { loadCircles() }
                        }
                    }
                )
            }
        }

        // Non-null while a deep-link code awaits confirmation.
        val invite = joinCode.value
        if (invite != null) {
            // All three exits clear both the local state and `pendingJoinCode`. Only the confirm
            // button sends the join, using the code exactly as received.
            AlertDialog(
                onDismissRequest = {
                    joinCode.value = null
                    pendingJoinCode = null
                },
                confirmButton = {
                    TextButton(onClick = {
                        joinCode.value = null
                        pendingJoinCode = null
                        sendRequest("join", JSONObject().put("code", invite)) {
                            // The reload runs after the reply, whatever its content.
                            lifecycleScope.launch { loadCircles() }
                        }
                    }) {
                        Text(formatString("circle.join"))
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        joinCode.value = null
                        pendingJoinCode = null
                    }) {
                        Text(formatString("circle.cancel"))
                    }
                },
                title = { Text(formatString("circle.join")) },
                text = { Text(invite, color = colors.text2) },
                containerColor = colors.bg
            )
        }

        val card = shareCard.value
        if (card != null) {
            val link = card.first
            val bitmap = card.second
            // Share sends the link as plain text through a chooser started with `shareLauncher`,
            // whose result closes this card and refreshes. Close only clears the card.
            AlertDialog(
                onDismissRequest = { shareCard.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        val send = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, link)
                        shareLauncher.launch(Intent.createChooser(send, null))
                    }) {
                        Text(formatString("circle.share"))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { shareCard.value = null }) {
                        Text(formatString("circle.close"))
                    }
                },
                title = { Text(formatString("circle.invite")) },
                text = {
                    Image(
                        bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.bg)
                    )
                },
                containerColor = colors.bg
            )
        }
    }

    /**
     * Its three buttons call `onMode` with "pair", "circle" and "join", the same strings
     * `CircleScreen` matches its form dialogs on.
     */
    @Composable
    fun IntroContent(onMode: (String) -> Unit) {
        val colors = LocalWsColors.current
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
        ) {
            Text(
                formatString("circle.introTitle"),
                style = ProfileTextStyles.headingStyle,
                color = colors.text
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                formatString("circle.introLead"),
                style = ProfileTextStyles.bodyStyle,
                color = colors.text2
            )
            Spacer(modifier = Modifier.height(20.dp))

            // Pair button
            ActionButton(
                label = formatString("circle.newPair"),
                onClick = { onMode("pair") },
                modifier = Modifier.fillMaxWidth(),
                height = 50.dp
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Circle button
            ActionButton(
                label = formatString("circle.newCircle"),
                onClick = { onMode("circle") },
                modifier = Modifier.fillMaxWidth(),
                variant = "outline",
                height = 50.dp
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Join button
            ActionButton(
                label = formatString("circle.join"),
                onClick = { onMode("join") },
                modifier = Modifier.fillMaxWidth(),
                variant = "outline",
                height = 50.dp
            )
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                formatString("circle.privacy"),
                style = ProfileTextStyles.captionStyle,
                color = colors.text3
            )
        }
    }

    /** The message line (a tap runs [onAction]) over one card per circle (a tap runs [onItem] with it), as Java composables call it. */
    @Composable
    fun CircleSection(error: String, items: List<Space>, onAction: () -> Any?, onItem: (Any?) -> Any?, composer: i2.s_2, changed: Int) {
        // A blank `error` leaves the message line out. Only a shown line can run `onAction`.
        if (!error.isBlank()) {
            Text(error, style = ProfileTextStyles.hintStyle, color = LocalWsColors.current.text2,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp).clickable { onAction() })
        }
        // Each `CircleItem` is wrapped in a clickable `Box` that passes that `Space` to `onItem`.
        items.forEach { Box(Modifier.clickable { onItem(it) }) { CircleItem(it) } }
    }

    /**
     * Lists member nicknames with the current user shown as the localized "you" string, and a tap
     * opens a dialog with every nickname.
     */
    @Composable
    fun CircleItem(s: Space) {
        val colors = LocalWsColors.current
        val me = s.findMe()
        val today = LocalDate.now()
        var showMembers by remember { mutableStateOf(false) }
        // A blank name falls back to a generic label. An unnamed pair shows "circle.pair", and any
        // other kind shows "circle.circle".
        val label = if (!s.name.isBlank()) s.name
            else formatString(if (s.kind == "pair") "circle.pair" else "circle.circle")

        // The title joins the label and the member count, for example "Family · 3".
        SectionTitle("$label \u00b7 ${s.members.size}")
        WsCard {
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { showMembers = true }
            ) {
                // Only the member equal to `findMe()`'s result is replaced by "you", and the
                // caption under the names is today's date at composition time.
                s.members.forEach { member ->
                    Text(
                        if (member == me) formatString("circle.you") else member.nick,
                        color = colors.text
                    )
                }
                Text(
                    today.toString(),
                    style = ProfileTextStyles.captionStyle,
                    color = colors.text3
                )
            }
        }
        if (showMembers) {
            AlertDialog(
                onDismissRequest = { showMembers = false },
                confirmButton = {
                    TextButton(onClick = { showMembers = false }) {
                        Text(formatString("circle.close"))
                    }
                },
                title = { Text(formatString("circle.members")) },
                text = {
                    Column {
                        // Unlike the card, this list prints every nickname as is, including the
                        // user's own.
                        s.members.forEach { member ->
                            Text(member.nick, color = colors.text)
                        }
                    }
                },
                containerColor = colors.bg
            )
        }
    }

    /** One circle: the first commit's circle card (CircleScreenContent 1) under its title, and its "more" sheet. */
    @Composable
    fun CircleContent(s: Space) {
        // Keeps a per-circle flag for its "more" dialog. It is remembered inside `items`, so it
        // follows the list position.
        val colors = LocalWsColors.current
        val moreOpen = remember { mutableStateOf(false) } as i2.a1_2<Boolean>
        val label = if (!s.name.isBlank()) s.name
            else formatString(if (s.kind == "pair") "circle.pair" else "circle.circle")
        SectionTitle("$label \u00b7 ${s.members.size}")
        // `LocalDate.now()` and `findMe()` are evaluated again on each recomposition of this card.
        WsCard { CircleScreenContent(s, LocalDate.now(), s.findMe(), this@CircleActivity, colors, moreOpen).j(currentComposer, 0) }
        // The dialog has no dismiss button. Its confirm button and an outside tap both clear the
        // flag.
        if (moreOpen.value) {
            AlertDialog(
                onDismissRequest = { moreOpen.value = false },
                confirmButton = { TextButton(onClick = { moreOpen.value = false }) { Text(formatString("circle.close")) } },
                text = { ComposeContent(colors, this@CircleActivity, s, moreOpen, 1).j(currentComposer, 0) },
                containerColor = colors.bg
            )
        }
    }

    /** The sharing settings (CircleScreenContent 0): precision, pause, automatic status with home and work. */
    @Composable
    fun SharingContent() {
        // Each state reads its preference once, when first remembered. Sharing defaults to "off",
        // auto is true only for the string "1", and pause is true only while the stored time is
        // still in the future, so the default 0 gives false.
        val prefs = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
        val share = remember { mutableStateOf(prefs.getString("circle.share", null) ?: "off") } as i2.a1_2<String>
        val paused = remember { mutableStateOf(prefs.getLong("circle.pauseUntil", 0L) > System.currentTimeMillis()) } as i2.a1_2<Boolean>
        val auto = remember { mutableStateOf(prefs.getString("circle.auto", null) == "1") } as i2.a1_2<Boolean>
        SectionTitle(formatString("circle.locTitle"))
        WsCard { CircleScreenContent(ApiLevelSupplier(prefs), this@CircleActivity, LocalWsColors.current, share, paused, auto).j(currentComposer, 0) }
    }

    /**
     * Reads the same three preferences as `SharingContent`. The switches change only the
     * remembered state, and nothing here writes them back to preferences.
     */
    @Composable
    fun LocationContent() {
        val colors = LocalWsColors.current
        val locationAccess = LocationAccess(this)
        val share = remember {
            val prefs = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
            mutableStateOf(prefs.getString("circle.share", null) ?: "off")
        }
        val paused = remember {
            val prefs = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
            mutableStateOf(prefs.getLong("circle.pauseUntil", 0L) > System.currentTimeMillis())
        }
        val auto = remember {
            val prefs = applicationContext.getSharedPreferences("ws", MODE_PRIVATE)
            mutableStateOf(prefs.getString("circle.auto", null) == "1")
        }
        SwitchDefaults.colors(checkedThumbColor = colors.onAccent, checkedTrackColor = colors.accent)

        // The states above are remembered before this return, so when there are no circles only
        // the section is skipped.
        if (getCircles().isEmpty()) return

        SectionTitle(formatString("circle.locTitle"))
        WsCard {
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(formatString("circle.share"), Modifier.weight(1f), color = colors.text)
                    Text(share.value, color = colors.text2)
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(formatString("circle.pause"), Modifier.weight(1f), color = colors.text)
                    Switch(checked = paused.value, onCheckedChange = { paused.value = it })
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(formatString("circle.autoShare"), Modifier.weight(1f), color = colors.text)
                    Switch(checked = auto.value, onCheckedChange = { auto.value = it })
                }
                // The button appears while `LocationAccess` reports no grant. The outcome goes to
                // `permissionLauncher`'s callback.
                if (!locationAccess.isGranted()) {
                    ActionButton(
                        label = formatString("circle.allowLocation"),
                        onClick = { permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    // ── Services ──
    fun getCircles(): List<Space> = circles.value

    /**
     * Resolves the key with its named arguments through `Language` into `errorMsg`. The text stays
     * at the top of the screen until tapped.
     */
    fun showMessage(key: String, vararg args: Pair<String, Any?>) {
        errorMsg.value = Language.getString(this, key, *args)
    }

    fun sendRequest(path: String, body: JSONObject, callback: (JSONObject) -> Unit = {}) {
        // `loading` becomes true at once on the calling thread. The request then runs in
        // `lifecycleScope`, and the callback gets the reply after `loading` is reset. If the scope
        // is cancelled first, neither happens.
        loading.value = true
        lifecycleScope.launch {
            val response = CircleRequest(this@CircleActivity, path, body).run()
            loading.value = false
            callback(response)
        }
    }

    companion object {
        /**
         * Anchored at both ends, with an optional host prefix in group 1 and the code in group 2:
         * exactly 32 lowercase hex characters, so an uppercase code does not match.
         */
        @JvmField val joinUrlRegex = Regex("^https://(cn\\.)?circles\\.example/app/join#c=([a-f0-9]{32})\$")

        /** [sendRequest] with no callback, as the Java callers call it. */
        @JvmStatic
        fun submitJoin(activity: CircleActivity, path: String, body: JSONObject) = activity.sendRequest(path, body)

        /** Fetches the circles again and shows them. */
        @JvmStatic
        suspend fun refresh(activity: CircleActivity) = activity.loadCircles()
    }
}
