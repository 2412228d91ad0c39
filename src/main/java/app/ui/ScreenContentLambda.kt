package app.ui

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AuthManager
import app.core.Language
import app.core.UsageStats2
import app.sync.GoalRow
import app.sync.HomeWidgetRow
import app.sync.WidgetRow
import app.sync2.WidgetUi
import app.ui3.ComponentsKt
import app.ui3.FeatureCatalog
import app.ui3.FocusActions
import app.ui3.LocalWsColors
import app.ui3.ProfileTextStyles
import app.ui3.formatString

/**
 * Bodies of the settings cards, by kind. 6: the Circles auto-places switch. 8: the goals with their
 * progress. 9: the "also" features, each opening its page. 10: the widget sheet's link actions
 * (copy, share). 12: storage in use and clearing the caches. 13: the home-screen widgets with their
 * playlists and an entry that pins a new one.
 */
class ScreenContentLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as i2.s_2
        val colors = LocalWsColors.current
        fun row(icon: String?, title: String, subtitle: String?, onClick: (() -> Unit)?) =
            ComponentsKt.SettingsItem(icon, title, subtitle, onClick, null, false, null, composer, 0, if (onClick == null) 120 else 112)
        when (kind) {
            6 -> {
                val auto = third as i2.a1_2<*>
                ComponentsKt.ToggleSwitch(auto.value == true,
                    app.circle.CircleSettingsLambda(first as prefs.ApiLevelSupplier, second as net.galverex.app.circle.CircleActivity, auto, 1), true, composer, 0, 0)
            }
            8 -> {
                val goals = (first as i2.s2_2<*>).value as List<*>? ?: emptyList<Any>()
                if (goals.isEmpty()) row(null, formatString("goals.title"), null, null)
                goals.forEachIndexed { i, goal ->
                    goal as GoalRow
                    if (i > 0) ComponentsKt.Divider(0f, composer, 0, 1)
                    row(null, goal.title, "${goal.progress} / ${goal.target}", null)
                }
            }
            9 -> {
                val context = second as Context
                val actions = third as FocusActions
                val lang = Language.getLanguageIndex(context)
                (first as Collection<*>).forEachIndexed { i, id ->
                    val spec = FeatureCatalog.catalog[id] ?: return@forEachIndexed
                    if (i > 0) ComponentsKt.Divider(0f, composer, 0, 1)
                    row(spec.icon, spec.titles[lang], spec.subtitles[lang]) { actions.deleteItem(spec.id) }
                }
            }
            10 -> {
                val widget = first as WidgetRow
                val actions = second as FocusActions
                row(null, formatString("widgets.copy"), null) { actions.copy(widget.embedUrl) }
                ComponentsKt.Divider(0f, composer, 0, 1)
                row(null, formatString("widgets.share"), null) { actions.share(widget.embedUrl) }
            }
            12 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST") val usage = third as i2.a1_2<Any?>
                val stats = usage.value as UsageStats2
                val size = { bytes: Long -> Formatter.formatShortFileSize(context, bytes) }
                val total = stats.db + stats.images + stats.widgets + stats.pages + stats.web
                row(null, ComponentsKt.formatString("storage.used", arrayOf(kotlin.Pair("s", size(total))), composer),
                    ComponentsKt.formatString("storage.detail", arrayOf(kotlin.Pair("db", size(stats.db)), kotlin.Pair("img", size(stats.images)),
                        kotlin.Pair("w", size(stats.widgets + stats.pages)), kotlin.Pair("web", size(stats.web))), composer), null)
                ComponentsKt.Divider(0f, composer, 0, 1)
                row(null, formatString("storage.clear"), formatString("storage.clearSub")) {
                    AuthManager.INSTANCE.clearCaches(context, true)
                    usage.value = AuthManager.computeStorageUsage(context)
                }
            }
            else -> {
                val actions = second as FocusActions
                val widgets = (third as i2.s2_2<*>).value as List<*>? ?: emptyList<Any>()
                if (widgets.isEmpty()) row(null, formatString("hw.none"), formatString("hw.noneLead"), null)
                for (w in widgets) {
                    w as HomeWidgetRow
                    val count = WidgetUi.parseItems(w.playlist).size
                    row(null, ComponentsKt.formatString("hw.playlistN", arrayOf(kotlin.Pair("n", count)), composer),
                        ComponentsKt.formatString("hw.refreshEvery", arrayOf(kotlin.Pair("m", w.refreshMinutes)), composer), null)
                    ComponentsKt.Divider(0f, composer, 0, 1)
                }
                row("M12 5v14M5 12h14", formatString("hw.addNew"), formatString("hw.addNewLead")) { actions.pinWidget(null) }
            }
        }
        return Unit
    }
}
