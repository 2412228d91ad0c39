package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AuthManager
import app.core.ChatNotifications
import app.core.Telemetry
import app.core.TimerState
import app.daily.data.DailyDataSource
import app.daily.data.HealthConnectHelper
import app.circle.CircleListItemLambda
import app.flow.CoverImage
import app.sync.CatalogRow
import app.sync.CategoryRow
import app.sync.EventRow
import app.sync.FocusSessionRow
import app.sync.GoalRow
import app.sync.WidgetRow
import app.sync2.PlayItem
import app.sync2.WidgetUi
import app.ui.ActionTask
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.TimeZone

/**
 * The shell's navigation target (ToTab, WebRoute extend it) and the screens and parts the Java
 * screens call by DashboardKt: the four tab screens NavigationCompose picks by BottomTab, and the
 * rows, cards and button labels of the lists. Each takes the composer and flags the Java callers
 * pass and draws through the running composition.
 */
abstract class DashboardKt {
    companion object {
        private val colors: WsColors get() = LocalWsColors.current

        private fun label(key: String, style: e4.k0_2 = ProfileTextStyles.bodyStyle, color: Long = 0L) =
            Text(formatString(key), color = if (color != 0L) color else colors.text, style = ProfileTextStyles.withLocale(style))

        private fun button(key: String) = q2.d_2(key.hashCode(), { label(key, ProfileTextStyles.labelStyle, colors.accent) }, true)

        private fun item(content: () -> Unit) = q2.d_2(content.hashCode(), { _: Any? -> content() }, true)

        /**
         * HOME: the Home grid (PullRefreshContent) in a pull-to-refresh box; a pull runs the view
         * model's sync. The Today card gets today's focus minutes over the daily focus goal and the
         * next calendar event; the grid lists the stored widgets.
         */
        @JvmStatic fun TabScreen(vm: HomeViewModel, actions: FocusActions, onSelect: Function1<*, *>?, openedWidget: String?, onClose: Function0<*>?, composer: i2.s_2, changed: Int) {
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone).toString()
            val now = System.currentTimeMillis()
            val minutes = (i2.b_2.j(vm.focusSessions, composer).value as List<FocusSessionRow>).filter { it.day == today }.sumOf { it.minutes }
            val target = (i2.b_2.j(vm.goals, composer).value as List<GoalRow>).firstOrNull { it.metric == "focus" && it.period == "day" }?.target ?: 0
            val next = (i2.b_2.j(vm.events, composer).value as List<EventRow>).filter { it.start > now }.minByOrNull { it.start }
            val busy = i2.b_2.j(vm.busy, composer) as i2.a1_2<Any?>
            val select = va.c_2 { (onSelect as Function1<Any?, *>?)?.invoke(it) }
            // The grid's row actions and first-pin card put the sheet's kind and widget into these two.
            val sheet = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val sheetWidget = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            // "All features" (d2.j 15) sets this: the Me tab's feature list (FocusSidebarContent 1) shows until Back sets it back.
            val features = remember { mutableStateOf<Any?>(false) } as i2.a1_2<Any?>
            if (features.value == true) return Column {
                Text(formatString("common.back"), Modifier.clickable { features.value = false }.padding(16.dp), color = colors.accent)
                LazyColumn(Modifier) { k1.i_2.o(this as k1.i_2, "features", q2.d_2(720701387, FocusSidebarContent(1, composer.context(), actions), true), 2) }
            }
            val grid = PullRefreshContent(vm, actions, select, colors, minutes, target, next, zone, i2.b_2.j(vm.widgets, composer) as i2.a1_2<Any?>, 0,
                busy, i2.b_2.j(vm.syncTicks, composer) as i2.a1_2<Any?>, features, sheet, sheetWidget)
            WidgetSheet(vm, actions, sheet, sheetWidget, composer)
            PullToRefreshBox(busy.value == true, { vm.refresh(true) }) { grid.invoke(i1.q_2.INSTANCE, composer, 0) }
        }

        /**
         * LIBRARY: the catalog of the current language under a sticky header that picks the type
         * (basic, icon, background) and a category chip, with the search field and then the rows of
         * the user's region (RegionUtils) that match, in sections by their first category; with no
         * match, the no-result card (Try AI). A row opens its page (DetailScreen).
         */
        @JvmStatic fun SearchScreen(vm: HomeViewModel, actions: FocusActions, composer: i2.s_2, changed: Int) {
            val palette = colors
            val rows = i2.b_2.j(vm.catalog, composer).value as List<CatalogRow>
            val categories = i2.b_2.j(vm.categories, composer) as i2.a1_2<Any?>
            val query = remember { mutableStateOf<Any?>("") } as i2.a1_2<Any?>
            val type = remember { mutableStateOf<Any?>("basic") } as i2.a1_2<Any?>
            val category = remember { mutableStateOf<Any?>("") } as i2.a1_2<Any?>
            val opened = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val listState = remember { k1.w_2() }
            val search = remember { z2.o_2() }
            val haptic = ComponentsKt.rememberViewState(composer)
            val row = opened.value as CatalogRow?
            if (row != null) return DetailScreen(vm, actions, row, { opened.value = null }, composer, 0)
            val region = if (TimeZone.getDefault().id in RegionUtils.usTimeZones) "us" else Locale.getDefault().country.lowercase()
            val q = (query.value as String).trim()
            val picked = category.value as String
            val shown = (RegionUtils.splitByRegion(rows.filter { it.type == type.value }, region, ListItemSelector(7)).J as List<CatalogRow>).filter {
                (picked.isEmpty() || picked in it.categories.split(',')) && (q.isEmpty() || it.name.contains(q, true) || it.summary.contains(q, true))
            }
            val names = (categories.value as List<CategoryRow>).filter { it.type == type.value }.associate { it.key.substringBefore(':') to it.name }
            val sections = shown.groupBy { it.categories.split(',').firstOrNull { c -> c.isNotBlank() } ?: "" }
            val header = StickyHeaderContent(palette, category, categories, type, i2.b_2.n(ShowHintPredicate(listState, 1)), i2.b_2.k(composer), listState, search, haptic)
            LazyColumn(Modifier) {
                val list = this as k1.i_2
                list.p(1, null, null, q2.d_2(-1094302367, header, true))
                k1.i_2.o(list, "search", q2.d_2(-471546337, SectionRenderer(palette, query, search, 4), true), 2)
                for ((key, group) in sections) {
                    item("h$key") { ComponentsKt.sectionHeader(names[key] ?: key, null, null, composer, 0, 6) }
                    list.p(group.size, e9.f_2(13, ListItemSelector(11), group), null, q2.d_2(1947065118, CircleListItemLambda(group, opened, 2), true))
                }
                if (shown.isEmpty()) k1.i_2.o(list, "empty", q2.d_2(-1252817925, SectionRenderer(query, actions, category, 5), true), 2)
            }
        }

        /**
         * FOCUS: the Focus list (LazyColumnContent): title, the timer panel (its ring and time from
         * the saved timer state, ticking each second while it runs), also-features, rooms card,
         * forest, noise, focus stats, task input and today's tasks, agenda, habits and goals.
         */
        @JvmStatic fun DailyProgress(vm: HomeViewModel, actions: FocusActions, composer: i2.s_2, changed: Int) {
            val zone = ZoneId.systemDefault()
            val timer = i2.b_2.j(vm.timerState, composer) as i2.a1_2<Any?>
            val state = timer.value as TimerState
            val ticks = remember { mutableStateOf(0) }
            LaunchedEffect(state) { while (state.status == "running") { delay(1000); ticks.value++ } }
            ticks.value // read, so each tick draws the panel again
            val left = state.remainingMs(System.currentTimeMillis())
            val progress = if (state.durationMs > 0) 1f - left.toFloat() / state.durationMs else 0f
            val collect = { flow: Any -> i2.b_2.j(flow, composer) as i2.a1_2<Any?> }
            val list = LazyColumnContent(vm, colors, timer, progress, left, composer.j(u3.j1_2.l) as j3.a_2, actions, composer.context(),
                collect(vm.noiseText), collect(vm.focusSessions), LocalDate.now(zone).toString(), remember { mutableStateOf<Any?>("") } as i2.a1_2<Any?>,
                collect(vm.tasks), remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>, zone, collect(vm.events), collect(vm.habits),
                collect(vm.habitChecks), collect(vm.goals))
            LazyColumn(Modifier) { list.invoke(this) }
        }

        /**
         * ME: the Me list (HomeLazyColumnContent): account, features, sync and links, home widgets,
         * device data, language/theme/titles, more, storage, about with telemetry, sign out.
         */
        @JvmStatic fun SettingsScreen(vm: HomeViewModel, actions: FocusActions, composer: i2.s_2, changed: Int) {
            val context = composer.context()
            val ws = context.applicationContext.getSharedPreferences("ws", 0)
            val theme = remember { mutableStateOf<Any?>(ws.getString("theme", "system")) } as i2.a1_2<Any?>
            val titles = remember { mutableStateOf<Any?>(ws.getBoolean("showTitles", true)) } as i2.a1_2<Any?>
            val usage = remember { mutableStateOf<Any?>(AuthManager.computeStorageUsage(context)) } as i2.a1_2<Any?>
            val telemetry = remember { mutableStateOf<Any?>(Telemetry.isEnabled(context)) } as i2.a1_2<Any?>
            val signOut = remember { mutableStateOf<Any?>(false) } as i2.a1_2<Any?>
            val palette = colors
            val list = HomeLazyColumnContent(palette, actions, i2.b_2.j(vm.profile, composer), context, vm, i2.b_2.j(vm.online, composer),
                i2.b_2.j(vm.outbox, composer), i2.b_2.j(vm.lastSync, composer), i2.b_2.j(vm.connectors, composer),
                i2.b_2.j(vm.homeWidgets, composer), i2.b_2.j(vm.deviceState, composer), theme, titles, usage, telemetry, signOut)
            LazyColumn(Modifier) { list.invoke(this) }
            // Sign-out asks first; its confirm button (e1.a0_2 kind 11) signs out and closes this, Cancel (CircleSheetLambda 5) only closes it.
            if (signOut.value == true) {
                val confirm = e1.a0_2(actions, signOut, palette, 11)
                AlertDialog({ signOut.value = false }, { i2.b_2.content(confirm, composer) }, Modifier,
                    { i2.b_2.content(app.circle.CircleSheetLambda(signOut, 5), composer) }, { label("me.signOut") }, null, 0L)
            }
        }

        /**
         * A stored widget as a card: its title with a close button, and its actions, each handing its
         * key (ItemActionHandler's) to [onSelect]; [version] is the previews' version (syncTicks).
         */
        @JvmStatic fun ItemCard(vm: HomeViewModel, widget: WidgetRow, version: Long, onSelect: Function1<Any?, *>, onDismiss: Function0<*>, composer: i2.s_2, changed: Int) {
            Column(Modifier.fillMaxWidth().background(colors.card).padding(12.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(widget.title.ifBlank { widget.widgetName }, Modifier.weight(1f), color = colors.text,
                        style = ProfileTextStyles.withLocale(ProfileTextStyles.bodyLargeStyle))
                    Text("×", Modifier.clickable { onDismiss() }.padding(8.dp), color = colors.text3)
                }
                Row {
                    for ((key, text) in listOf("edit" to "widgets.edit", "rename" to "widgets.rename", "delete" to "widgets.delete",
                            "pin" to "widgets.pin", "copy" to "widgets.copyShort", "share" to "widgets.share")) {
                        Text(formatString(text), Modifier.clickable { onSelect(key) }.padding(8.dp), color = colors.accent)
                    }
                }
            }
        }

        /** A widget shown on its own page: its title and its web page. */
        @JvmStatic fun WebViewScreen(vm: HomeViewModel, navigator: FocusActions, widget: WidgetRow, title: String?, onClose: Function0<*>?, composer: i2.s_2, changed: Int) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(title ?: widget.title, color = colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle))
                Text(formatString("common.open"), Modifier.clickable { navigator.openEditor(widget.embedUrl, widget.title) }.padding(vertical = 8.dp), color = colors.accent)
                if (onClose != null) Text(formatString("common.close"), Modifier.clickable { onClose() }.padding(vertical = 8.dp), color = colors.text2)
            }
        }

        /**
         * A catalog widget's page: its name and summary with a back link, its add button (added once
         * the user's library holds a widget made from it) and preview; then that stored widget with
         * its actions, or the rename/delete sheet they open.
         */
        @JvmStatic fun DetailScreen(vm: HomeViewModel, actions: FocusActions, row: CatalogRow, onBack: Function0<*>, composer: i2.s_2, changed: Int) {
            val widget = (i2.b_2.j(vm.widgets, composer).value as List<WidgetRow>).firstOrNull { it.widgetId == row.id && !it.deleted }
            val sheet = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val target = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(formatString("common.back"), Modifier.clickable { onBack() }.padding(vertical = 8.dp), color = colors.accent)
                Text(row.name, color = colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle))
                Text(row.summary, color = colors.text2, style = ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle))
                androidx.compose.animation.a_2.b(widget != null, null, null, null, null, null, AddedStateContent(ActionTask(vm, row, {}, 13), true), composer, 0, 0)
                Text(formatString("lib.preview"), Modifier.clickable { ActionTask(actions, row, vm, 14).a() }.padding(vertical = 8.dp), color = colors.accent)
                if (widget != null && sheet.value == null) {
                    ItemCard(vm, widget, 0L, ItemActionHandler(actions, widget, vm, sheet, target), TaskRowAction(widget, sheet, target, 2), composer, 0)
                }
                WidgetSheet(vm, actions, sheet, target, composer)
            }
        }

        /** The sheet (ItemActionSheet) of the stored widget in [target] while [kind] is set: "rename", "delete", or "" its preview. */
        @JvmStatic fun WidgetSheet(vm: HomeViewModel, actions: FocusActions, kind: i2.a1_2<Any?>, target: i2.a1_2<Any?>, composer: i2.s_2) {
            val widget = target.value as? WidgetRow ?: return
            if (kind.value == null) return
            val pin = PlayItem("web", widget.id, widget.title.ifBlank { widget.widgetName }, widget.type, widget.embedUrl, widget.width, widget.height)
            val content = ItemActionSheet(colors, vm, widget, ComponentsKt.rememberViewState(composer), TaskRowAction(widget, kind, target, 2), actions, pin, kind,
                remember { mutableStateOf<Any?>("auto") } as i2.a1_2<Any?>, remember { mutableStateOf<Any?>(false) } as i2.a1_2<Any?>, remember { mutableStateOf<Any?>(0L) } as i2.a1_2<Any?>)
            Column(Modifier.fillMaxWidth().background(colors.card)) { content.invoke(i1.v_2.INSTANCE, composer, 0) }
        }

        /** The forest card (e1.a0_2 kind 17): today's energy, trees, balance and streak; a tap opens /focus/forest. */
        @JvmStatic fun ForestSection(vm: HomeViewModel, actions: FocusActions, composer: i2.s_2, changed: Int) {
            i2.b_2.content(e1.a0_2(actions, colors, i2.b_2.j(vm.forest, composer), 17), composer)
        }

        /**
         * Phone data: its web page, then the health, screen-time and upload switches
         * (HealthScreenContent) with today's numbers; without Health Connect the health row offers the store.
         */
        @JvmStatic fun PhoneScreen(vm: HomeViewModel, actions: FocusActions, composer: i2.s_2, changed: Int) {
            val title = formatString("phone.title")
            ComponentsKt.SettingsItem(null, title, formatString("phone.sub"), { actions.openEditor("/user?tab=countConnect", title) },
                null, false, null, composer, 0, 112)
            val context = composer.context()
            val prefs = context.getSharedPreferences("ws", 0)
            val status = remember { HealthConnectHelper.getSdkStatus(context) }
            val health = remember { mutableStateOf<Any?>(prefs.getString("dev.health", null) == "1") } as i2.a1_2<Any?>
            val screen = remember { mutableStateOf<Any?>(prefs.getString("dev.screen", null) == "1") } as i2.a1_2<Any?>
            val upload = remember { mutableStateOf<Any?>(prefs.getString("dev.upload", null) == "1") } as i2.a1_2<Any?>
            val pending = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val stats = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val screenTime = remember { mutableStateOf<Any?>(null) } as i2.a1_2<Any?>
            val reload = remember { mutableStateOf<Any?>(0) } as i2.a1_2<Any?>
            LaunchedEffect(reload.value) {
                val today = LocalDate.now()
                stats.value = if (HealthConnectHelper.isDevHealthEnabled(context)) runCatching { HealthConnectHelper.readDailySummary(context, today, ZoneId.systemDefault()) }.getOrNull() else null
                screenTime.value = if (screen.value == true) DailyDataSource.readScreenTime(context, today, ZoneId.systemDefault(), 0) else null
            }
            val changedSwitch = va.a_2 { reload.value = reload.value as Int + 1; Unit }
            Column(Modifier.fillMaxWidth().background(colors.card)) {
                HealthScreenContent(status, health, stats, pending, context, changedSwitch, actions, vm, screen, screenTime, upload).invoke(currentComposer, 0)
            }
            // Birthdays (PermissionCallback 0, asking through the activity as PermissionHost, which imports them once
            // readable) and the calendar (CircleScreenContent 3, whose change reloads the events and widgets: LaunchAction).
            val birthdays = remember { mutableStateOf<Any?>(prefs.getString("dev.bday", null) == "1") } as i2.a1_2<Any?>
            val birthdaysReady = remember { mutableStateOf<Any?>(DailyDataSource.hasBirthdayPermission(context)) } as i2.a1_2<Any?>
            val calendar = remember { mutableStateOf<Any?>(prefs.getString("dev.cal", null) == "1") } as i2.a1_2<Any?>
            val onBirthdays = PermissionCallback(context, changedSwitch, actions as PermissionHost, birthdays, birthdaysReady, vm, 0).let { va.c_2 { v -> it(v) } }
            Column(Modifier.fillMaxWidth().background(colors.card)) {
                ComponentsKt.SettingsItem(null, formatString("phone.bday"), null, null,
                    q2.d_2(-1, { ComponentsKt.ToggleSwitch(birthdays.value == true, onBirthdays, false, currentComposer, 0, 4) }, true), false, null, composer, 0, 108)
                ComponentsKt.Divider(0f, composer, 0, 1)
                ComponentsKt.SettingsItem(null, formatString("phone.cal"), null, null,
                    app.circle.CircleScreenContent(context, LaunchAction(vm, context, 0), actions, vm, calendar, pending), false, null, composer, 0, 108)
            }
            if (pending.value == "hc") {
                val close = { pending.value = null }
                AlertDialog(
                    onDismissRequest = close,
                    confirmButton = {
                        e2.i3_2.f(DismissAction(actions, pending, 1), null, true, null, null, null, app.core.ContentLambda(20), currentComposer, 0, 0)
                    },
                    dismissButton = { e2.i3_2.f(close, null, true, null, null, null, app.core.ContentLambda(21), currentComposer, 0, 0) },
                    title = { app.circle.HealthContent(formatString("health.title"), 0).j(currentComposer, 0) },
                    text = { app.circle.HealthContent(status, 1).j(currentComposer, 0) },
                )
            }
        }

        /** A pill that shows whether it is selected. */
        @JvmStatic fun ChipButton(label: String, selected: Boolean, onClick: Function0<*>, composer: i2.s_2, changed: Int) {
            Text(label, Modifier.background(if (selected) colors.accent else colors.surface2).clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) colors.onAccent else colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.labelStyle))
        }

        /** One chip per option (a value, or a pair of value and label); picking one hands its value to [onPick]. */
        @JvmStatic fun PickerRow(options: List<*>, selected: Any?, onPick: Function1<Any?, *>, composer: i2.s_2, changed: Int) {
            Row(Modifier.fillMaxWidth()) {
                for (option in options) {
                    val value = (option as? Pair<*, *>)?.first ?: (option as? ha.h_2)?.J ?: option
                    val text = (option as? Pair<*, *>)?.second ?: (option as? ha.h_2)?.K ?: option
                    ChipButton(text.toString(), value == selected, { onPick(value) }, composer, 0)
                }
            }
        }

        /** The feature list as rows (e1.a0_2 kind 9); a row opens its feature. */
        @JvmStatic fun GroupedList(actions: FocusActions, modifier: Any?, composer: i2.s_2, changed: Int) {
            val flags = AppUtilsKt.getFeatures(composer.context())
            // A feature the server's flags turn off, or whose parent they turn off, is left out.
            val ids = FeatureCatalog.catalog.values.filter { spec ->
                flags.optBoolean(spec.id, true) && (spec.parentId.isEmpty() || flags.optBoolean(spec.parentId, true))
            }.map { it.id }
            Column(Modifier.fillMaxWidth()) { i2.b_2.content(e1.a0_2(ids, composer.context(), actions, 9), composer) }
        }

        @JvmStatic fun CategoryList(actions: FocusActions, modifier: Any?, composer: i2.s_2, changed: Int, defaults: Int) =
            GroupedList(actions, modifier, composer, changed)

        /** A catalog widget in the library: name, summary and its open/edit/remove actions. */
        @JvmStatic fun LibraryCard(row: CatalogRow, description: String?, selected: Boolean, enabled: Boolean, onOpen: Function0<*>, onEdit: Function0<*>?, onRemove: Function0<*>?, composer: i2.s_2, changed: Int) {
            Row(Modifier.fillMaxWidth().background(if (selected) colors.surface3 else colors.card).clickable { if (enabled) onOpen() }.padding(12.dp)) {
                ItemIcon(row, null, 48f, currentComposer, 0)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(row.name, color = colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.headingStyle))
                    Text(description ?: row.summary, color = colors.text2, style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
                    Row {
                        if (onEdit != null) Text(formatString("common.edit"), Modifier.clickable { onEdit() }.padding(8.dp), color = colors.accent)
                        if (onRemove != null) Text(formatString("common.remove"), Modifier.clickable { onRemove() }.padding(8.dp), color = colors.danger)
                    }
                }
            }
        }

        @JvmStatic fun LibraryItem(row: CatalogRow, onClick: Function0<*>, composer: i2.s_2, changed: Int) =
            LibraryCard(row, null, false, true, onClick, null, null, composer, changed)

        @JvmStatic fun CatalogRowItem(row: CatalogRow, onClick: Function0<*>, composer: i2.s_2, changed: Int) =
            LibraryCard(row, null, false, true, onClick, null, null, composer, changed)

        @JvmStatic fun StatusText(text: String, active: Boolean, composer: i2.s_2, changed: Int) {
            Text(text, color = if (active) colors.success else colors.text3, style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
        }

        /** Minutes as "1 h 5 min" or "25 min". */
        @JvmStatic fun formatMinutes(minutes: Int, composer: i2.s_2): String =
            if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"

        /** The row's cover from the image loader; the name's first letter where the row has none. */
        @JvmStatic fun ItemIcon(row: CatalogRow, modifier: Any?, size: Float, composer: i2.s_2, changed: Int) {
            if (row.cover.isEmpty()) Text(row.name.take(1), Modifier.background(colors.surface2).padding((size / 4).dp), color = colors.text)
            else CoverImage.Cover(row.cover, row.name, u2.r_2.of(Modifier.size(size.dp).background(colors.surface2)), r3.i_2.b, composer, 0)
        }

        @JvmStatic fun CountBadge(count: Int, modifier: Any?, composer: i2.s_2, changed: Int, defaults: Int) =
            WidgetUi.CountBadge(count, changed, composer, modifier as? u2.r_2 ?: u2.o_2.a)

        /** Under a running timer until dismissed ("live.hinted"): its notification can show as a live update; Open goes to the settings. */
        @JvmStatic fun LiveHintBanner(kind: Int, composer: i2.s_2) {
            val context = composer.context()
            val shown = remember { mutableStateOf<Any?>(context.getSharedPreferences("ws", 0).getString("live.hinted", null) != "1") } as i2.a1_2<Any?>
            if (shown.value != true) return
            Column(Modifier.fillMaxWidth().background(colors.card).padding(12.dp)) {
                label("home.liveHint", ProfileTextStyles.captionStyle, colors.text2)
                Row {
                    Text(formatString("live.later"), Modifier.clickable { NotificationSettingsAction(context, shown, 0).invoke() }.padding(8.dp), color = colors.text2)
                    Text(formatString("common.open"), Modifier.clickable { NotificationSettingsAction(context, shown, 1).invoke() }.padding(8.dp), color = colors.accent)
                }
            }
        }

        @JvmStatic fun LabelValue(label: String, value: String, composer: i2.s_2, changed: Int) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(label, color = colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle))
                Text(value, color = colors.text2, style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
            }
        }

        /** A statistic: its value over its label, in a column sized by [modifier]. */
        @JvmStatic fun InfoRow(label: String, value: String, modifier: Any?, composer: i2.s_2, changed: Int) {
            Column((modifier as? Modifier) ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(value, color = colors.text, style = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle))
                Text(label, color = colors.text2, style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
            }
        }

        /** An empty list's card: title, lead and an action button (ComponentsKt.InfoCard). */
        @JvmStatic fun EmptyState(title: String, lead: String, action: String, icon: String?, onAction: Function0<*>, composer: i2.s_2, changed: Int, defaults: Int) =
            ComponentsKt.InfoCard(title, lead, action, icon, onAction, composer, changed, defaults)

        @JvmStatic fun LabeledValue(label: String, value: String, composer: i2.s_2, changed: Int) = LabelValue(label, value, composer, changed)

        @JvmStatic fun LabeledValue(label: String, value: String, modifier: Any?, composer: i2.s_2, changed: Int) = LabelValue(label, value, composer, changed)

        /** The whole app's features as a card (the Me tab's tools). */
        @JvmStatic fun Dashboard(actions: FocusActions, modifier: Any?, composer: i2.s_2, changed: Int) = GroupedList(actions, modifier, composer, changed)

        /** Unread count of a badge kind ("chat"): ChatNotifications' live count, loaded from the stored one on first read. */
        @JvmStatic fun unreadCount(kind: String, composer: i2.s_2): Int =
            (i2.b_2.j(ChatNotifications.unreadCount, composer).value as Int).takeIf { it >= 0 } ?: ChatNotifications.getUnreadCount(composer.context())

        /** A row of [content] (a composable lambda taking the composer and flags). */
        @JvmStatic fun RowItem(modifier: Any?, arrangement: Any?, alignment: Any?, content: Any, composer: i2.s_2, changed: Int, defaults: Int) {
            Row((modifier as? Modifier) ?: Modifier, verticalAlignment = Alignment.CenterVertically) { i2.b_2.content(content, composer) }
        }

        /** A titled section: its header, then its content in a card. */
        @JvmStatic fun Section(title: String, color: Any?, modifier: Any?, content: q2.d_2, composer: i2.s_2, changed: Int, defaults: Int) {
            ComponentsKt.sectionHeader(title, null, null, composer, 0, 6)
            ComponentsKt.CenteredColumn(content, composer, 6)
        }

        @JvmField val BadgeContent = item { Spacer(Modifier.height(8.dp)) }
        @JvmField val liveHintContent = item { LiveHintBanner(0, currentComposer) }
        @JvmField val footerContent = item { Spacer(Modifier.height(24.dp)) }
        @JvmField val confirmLabel = button("common.save")
        @JvmField val applyLabel = button("common.done")
        @JvmField val sheetButtonContent = button("common.ok")
        @JvmField val IconContent = button("common.cancel")
        @JvmField val FooterContent = button("common.ok")
        @JvmField val ToggleContent = button("common.cancel")
        @JvmField val TipContent = button("common.ok")
    }
}
