package app.sync

import android.content.Context
import app.api.ApiClient
import app.core.FocusTimer
import app.core.TimerState
import app.processtext.ProcessTextQueryFunction
import app.core.postV2Task
import app.storage.DbQuery
import app.sync2.WidgetHelper
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import net.galverex.app.data.AppDb
import org.json.JSONArray
import org.json.JSONObject

/**
 * Offline-first store: the screens and receivers change Room at once, queue the change in the
 * outbox, and syncAll uploads the outbox before it pulls the server's lists into Room. A row the
 * user changed stays pending (dirty) until the server took its operation.
 */
class SyncRepository(ctx: Context) {
    val context: Context = ctx.applicationContext
    val db: AppDb = AppDb.getInstance(context)

    /** Set by a forced sync: the outbox ignores its back-off and the catalog its 6 h pause. */
    var force = false

    /** Uploads the outbox, then pulls catalog, widgets, tasks, habits, focus, forest and calendar. */
    suspend fun syncAll(lang: String, force: Boolean) {
        this.force = force
        syncPendingOperations()
        syncCatalog(lang)
        syncWidgets(lang)
        syncTasks()
        syncHabits()
        pullFocus(force)
        syncForest()
        syncCalendar()
        refresh()
        putKv("sync.last", System.currentTimeMillis().toString())
    }

    /** The refresh that needs no network: the home widgets drawn again from the stored rows. */
    fun refreshLocal(ctx: Context) = WidgetHelper.refreshAll(ctx)

    /** The catalog of one language, again whenever it changes (CatalogLoader's kind 0). */
    fun catalog(lang: String): Flow<List<CatalogRow>> = db.watch("catalog", DbQuery(lang, 5))

    /** The catalog's categories of one language (CatalogLoader's other kind). */
    fun categories(lang: String): Flow<List<CategoryRow>> = db.watch("categories", DbQuery(lang, 4))

    // ---- network

    /**
     * One POST to the v2 API with the session's token; the reply's data. Errors are
     * WidgetException: server2_<status>, server2_fail (502), not_signed_in (401) or
     * network_error (0), as postV2Task gives them.
     */
    suspend fun request(path: String, body: JSONObject): Any? = withContext(Dispatchers.IO, postV2Task(ApiClient(context, 0), path, body))

    // ---- pulls

    /** The catalog of one language, at most every 6 h unless forced. */
    suspend fun syncCatalog(lang: String) {
        val key = "catalog.$lang"
        val ts = getKv(key)?.toLongOrNull() ?: 0L
        if (!force && System.currentTimeMillis() - ts < 6 * 3600_000L) return
        val data = request("/v1/sync/catalog", JSONObject().put("lang", lang)) as JSONObject
        val items = objects(data.optJSONArray("items")).map {
            CatalogRow(it.optString("id"), lang, it.optString("type"), it.optString("slug"), it.optString("name"), it.optString("summary"),
                it.optString("categories"), it.optString("cover"), it.optString("embedTemplate"), it.optBoolean("pro"), it.optInt("width"),
                it.optInt("height"), it.optInt("rank"), it.optString("region", "global"), it.optString("createdAt"))
        }
        val categories = objects(data.optJSONArray("categories")).map {
            CategoryRow(it.optInt("rank"), it.optString("key"), lang, it.optString("type"), it.optString("name"))
        }
        CatalogRepository.flush(db.taskDao(), items, categories, lang)
        putKv(key, System.currentTimeMillis().toString())
    }

    /** The user's widget library; local rows with a change still queued are left alone. */
    suspend fun syncWidgets(lang: String) {
        val uid = context.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("auth.uid", null) ?: ""
        val list = request("/widgets/user", JSONObject().put("uid", uid).put("limit", 200).put("order", "updateTime").put("lang", lang))
        val remote = objects(list as? JSONArray).map {
            WidgetRow(it.optString("id"), it.optString("type"), it.optString("widgetId"), it.optString("title"), it.optString("widgetName"),
                it.optString("embedUrl"), it.optString("coverUrl"), it.optInt("width"), it.optInt("height"), it.optLong("updateTime"), false, false)
        }
        db.write { c ->
            val local = ProcessTextQueryFunction(22).k(c) as List<WidgetRow>
            val pending = local.filter { it.pending }.map { it.id }.toSet()
            val plan = SyncPlan(ArrayList(remote.filter { it.id !in pending }),
                local.filter { !it.pending && remote.none { r -> r.id == it.id } }.map { it.id })
            db.widgetDao().writer.C(c, plan.upsert)
            if (plan.delete.isNotEmpty()) {
                BindStatementAction("DELETE FROM widgets WHERE id IN (" + plan.delete.joinToString(",") { "?" } + ")", plan.delete, 3).k(c)
            }
        }
    }

    /** The server's tasks replace the stored ones, except tasks with a change still queued. */
    suspend fun syncTasks() {
        val data = request("/v1/sync/tasks", JSONObject()) as JSONObject
        val remote = objects(data.optJSONArray("tasks")).map {
            val src = it.optString("src", "todo")
            TaskRow(src + ":" + it.optString("id"), src, it.optString("id"), it.optString("title"), it.optString("due"), it.optString("prio"),
                it.optBoolean("done"), it.optLong("ts"), it.optLong("updatedAt"), false)
        }
        db.write { c ->
            val pending = c.rows("SELECT `key` FROM tasks WHERE pending = 1") { s -> s.n(0) }.toSet()
            c.exec("DELETE FROM tasks WHERE pending = 0")
            db.habitDao().writer.C(c, remote.filter { it.key !in pending })
        }
    }

    /** Habits, goals and the checks the server holds (checks still queued stay as they are). */
    suspend fun syncHabits() {
        val data = request("/v1/sync/habits", JSONObject()) as JSONObject
        val habits = objects(data.optJSONArray("habits")).map {
            HabitRow(it.optInt("rank"), it.optString("id"), it.optString("name"), it.optString("emoji"), it.optString("definition"))
        }
        val goals = objects(data.optJSONArray("goals")).map {
            GoalRow(it.optString("id"), it.optString("title"), it.optString("metric"), it.optString("period"), it.optInt("target"), it.optInt("progress"))
        }
        val dao = db.focusSessionDao()
        HabitDao.runInTransaction(dao, habits, goals)
        for (it in objects(data.optJSONArray("checks"))) {
            val local = dao.getCheck(it.optString("habit"), it.optString("day"))
            if (local?.pending == true) continue
            dao.upsertCheck(HabitCheckRow(it.optString("habit"), it.optString("day"), it.optBoolean("done"), false, it.optInt("count"), it.optLong("at")))
        }
    }

    /** Focus sessions since the last pulled day (400 days back the first time, or when forced). */
    suspend fun pullFocus(force: Boolean) {
        val since = (if (force) null else getKv("focus.pulled")) ?: LocalDate.now().minusDays(400).toString()
        val data = request("/v1/sync/focus", JSONObject().put("since", since)) as JSONObject
        val sessions = objects(data.optJSONArray("sessions")).map {
            FocusSessionRow(it.optString("id"), it.optLong("timestamp"), it.optString("day"), it.optInt("minutes"), it.optString("mode"), it.optString("task"), true)
        }
        db.focusSessionDao().insertSessions(sessions)
        putKv("focus.pulled", LocalDate.now().minusDays(1).toString())
    }

    /** The forest (today's energy and its cap, balance, earned, trees, streak), kept as "forest" for Focus and the widgets. */
    suspend fun syncForest() = putKv("forest", request("/v1/sync/forest", JSONObject()).toString())

    /** Calendar events from a week back to four weeks ahead. */
    suspend fun syncCalendar() {
        val today = LocalDate.now()
        val data = request("/v1/sync/events", JSONObject().put("from", today.minusDays(7).toString()).put("to", today.plusDays(28).toString())) as JSONObject
        db.eventDao().replaceAll(objects(data.optJSONArray("events")).map {
            EventRow(it.optString("id"), it.optString("title"), it.optLong("start"), it.optLong("end"), it.optBoolean("allDay"), it.optString("day"))
        })
    }

    /** The profile (nickname, e-mail, VIPTime) as the Me screen reads it. */
    suspend fun refresh() {
        val uid = context.getSharedPreferences("ws", Context.MODE_PRIVATE).getString("auth.uid", null) ?: ""
        val me = request("/user/info", JSONObject().put("uid", uid)) as? JSONObject ?: return
        putKv("profile", me.toString())
    }

    /** A connector resource file (its JSON) as the server keeps it. */
    suspend fun loadConnector(name: String): Any? = request("/connectors/resources/$name", JSONObject())

    // ---- outbox

    /** Queues one operation for upload; the payload keeps the ids the server needs. */
    suspend fun enqueueOperation(kind: String, payload: JSONObject) {
        val row = OutboxRow(0L, UUID.randomUUID().toString(), kind, payload.toString(), System.currentTimeMillis(), 0, 0L, "")
        db.write { DbActionLambda(1, db.categoryDao(), row).k(it) }
    }

    /**
     * Uploads the queued operations in order. A failed one stays with one more attempt, its error
     * and a back-off (30 s doubling, at most 6 h); forced runs ignore the back-off.
     */
    suspend fun syncPendingOperations() {
        val now = System.currentTimeMillis()
        for (row in db.read { ProcessTextQueryFunction(13).k(it) as List<OutboxRow> }) {
            if (!force && row.nextAt > now) continue
            try {
                replayOperation(row)
            } catch (e: WidgetException) {
                val nextAt = now + minOf(30_000L shl minOf(row.attempts, 20), 6 * 3600_000L)
                db.write { OutboxAttemptUpdate(nextAt, e.code, row.seq).invoke(it) }
                // Signed out or offline: the rest would fail the same way.
                if (e.status == 401 || e.status == 0) return
            }
        }
    }

    /** Sends one outbox row (replayed under the same opId), then clears it and its dirty rows. */
    suspend fun replayOperation(row: OutboxRow) {
        val payload = JSONObject(row.payload)
        val result = request("/v1/sync/op", JSONObject().put("opId", row.opId).put("kind", row.kind).put("payload", payload))
        applyOperation(JSONObject().put("seq", row.seq).put("kind", row.kind).put("payload", payload).put("result", result as? JSONObject ?: JSONObject()))
    }

    /** What the server's answer ({seq, kind, payload, result}) to one operation means for the stored rows. */
    suspend fun applyOperation(json: JSONObject) = db.write { c ->
        val payload = json.getJSONObject("payload")
        val result = json.getJSONObject("result")
        c.exec("DELETE FROM outbox WHERE seq = ?", json.getLong("seq"))
        val left = { sql: String, value: String -> c.rows(sql, value) { 1 }.isEmpty() }
        when (json.getString("kind")) {
            "task.add", "task.done" -> {
                val key = payload.optString("src", "todo") + ":" + payload.optString("id")
                if (left("SELECT seq FROM outbox WHERE payload LIKE ?", "%\"id\":\"" + payload.optString("id") + "\"%")) {
                    c.exec("UPDATE tasks SET pending = 0 WHERE `key` = ?", key)
                }
            }
            "habit.check" -> {
                if (left("SELECT seq FROM outbox WHERE payload LIKE ?", "%\"habit\":\"" + payload.optString("habit") + "\",\"day\":\"" + payload.optString("day") + "\"%")) {
                    c.exec("UPDATE habit_checks SET pending = 0 WHERE habit = ? AND day = ?", payload.optString("habit"), payload.optString("day"))
                }
            }
            "focus.log" -> c.exec("UPDATE focus_sessions SET synced = 1 WHERE id = ?", payload.optString("id"))
            "widget.create" -> {
                c.exec("DELETE FROM widgets WHERE id = ?", payload.optString("id"))
                if (result.has("id")) db.widgetDao().writer.C(c, listOf(WidgetRow(result.optString("id"), result.optString("type"), result.optString("widgetId"),
                    result.optString("title"), result.optString("widgetName"), result.optString("embedUrl"), result.optString("coverUrl"),
                    result.optInt("width"), result.optInt("height"), result.optLong("updateTime"), false, false)))
            }
            "widget.rename" -> c.exec("UPDATE widgets SET pending = 0 WHERE id = ?", payload.optString("id"))
            "widget.delete" -> c.exec("DELETE FROM widgets WHERE id = ?", payload.optString("id"))
        }
    }

    // ---- local changes, queued for upload

    /** A new task; the due column holds the day followed by [time] when one is given, and [tags] go up with it. */
    @JvmOverloads suspend fun addTask(title: String, day: String, prio: String, time: String, tags: List<String>, src: String = "todo", id: String = UUID.randomUUID().toString().replace("-", "").take(16)): TaskRow {
        val now = System.currentTimeMillis()
        val due = if (time.isEmpty()) day else "$day $time"
        val task = TaskRow("$src:$id", src, id, title, due, prio, false, now, now, true)
        db.write { db.habitDao().writer.C(it, listOf(task)) }
        enqueueOperation("task.add", JSONObject().put("id", id).put("src", src).put("title", title).put("due", due).put("prio", prio).put("tags", JSONArray(tags)))
        return task
    }

    suspend fun completeTask(task: TaskRow, done: Boolean) {
        val row = TaskRow(task.key, task.src, task.id, task.title, task.due, task.prio, done, task.ts, System.currentTimeMillis(), true)
        db.write { db.habitDao().writer.C(it, listOf(row)) }
        enqueueOperation("task.done", JSONObject().put("id", task.id).put("src", task.src).put("done", done))
    }

    /** Logs today's progress of a habit: [increment] steps, or one step of its definition. */
    suspend fun updateHabitToday(id: String, increment: Int = 0) {
        val day = LocalDate.now().toString()
        val dao = db.focusSessionDao()
        val habit = dao.get(id) ?: return
        val def = HabitRules.parseDef(habit.id, habit.name, habit.emoji, habit.definition)
        val count = (dao.getCheck(id, day)?.count ?: 0) + if (increment > 0) increment else HabitRules.effectiveStep(def)
        updateHabitState(id, count, if (count >= HabitRules.effectiveTarget(def)) 1 else 0, System.currentTimeMillis())
    }

    suspend fun updateHabitState(habit: String, count: Int?, done: Int?, updatedAt: Long) {
        val day = LocalDate.now().toString()
        val dao = db.focusSessionDao()
        val old = dao.getCheck(habit, day)
        val check = HabitCheckRow(habit, day, done?.let { it != 0 } ?: (old?.done ?: false), true, count ?: (old?.count ?: 0), updatedAt)
        dao.upsertCheck(check)
        enqueueOperation("habit.check", JSONObject().put("habit", habit).put("day", day).put("done", check.done).put("count", check.count))
    }

    suspend fun logFocusSession(minutes: Int, mode: String, task: String, endedAt: Long) {
        val session = FocusSessionRow(UUID.randomUUID().toString(), endedAt, LocalDate.now().toString(), minutes, mode, task, false)
        db.focusSessionDao().insertSessions(listOf(session))
        enqueueOperation("focus.log", JSONObject().put("id", session.id).put("timestamp", session.timestamp).put("day", session.day)
            .put("minutes", minutes).put("mode", mode).put("task", task))
    }

    suspend fun createWidget(widgetId: String, title: String) {
        val id = "local-" + UUID.randomUUID()
        val now = System.currentTimeMillis()
        db.write { db.widgetDao().writer.C(it, listOf(WidgetRow(id, "", widgetId, title, title, "", "", 2, 2, now, true, false))) }
        enqueueOperation("widget.create", JSONObject().put("id", id).put("widgetId", widgetId).put("title", title))
    }

    suspend fun renameWidget(id: String, title: String) {
        db.write { WidgetTitleUpdate(System.currentTimeMillis(), title, id).invoke(it) }
        enqueueOperation("widget.rename", JSONObject().put("id", id).put("title", title))
    }

    suspend fun deleteWidget(task: WidgetRow) {
        db.write { DbQuery(task.id, 17).k(it) }
        enqueueOperation("widget.delete", JSONObject().put("id", task.id))
    }

    /** A widget as the server sends it, stored as synced; [kind] is its type where the widget names none. */
    suspend fun parseWidget(kind: String, widget: JSONObject): WidgetRow {
        val row = WidgetRow(widget.optString("id"), widget.optString("type", kind), widget.optString("widgetId"), widget.optString("title"),
            widget.optString("widgetName"), widget.optString("embedUrl"), widget.optString("coverUrl"), widget.optInt("width"), widget.optInt("height"),
            widget.optLong("updateTime"), false, false)
        db.write { db.widgetDao().writer.C(it, listOf(row)) }
        return row
    }

    /** Puts the stored task [key] on the focus timer (the task it shows and logs); an unknown key puts [title]. */
    suspend fun updateFocusTask(key: String, title: String) {
        val row = db.read { DbQuery(key, 15).k(it) as TaskRow? }
        FocusTimer.saveState(context, TimerState.copy(FocusTimer.loadState(context), null, null, 0L, 0L, 0L, row?.title ?: title, 0, 0, 0, 0, 0x3DF))
    }

    // ---- kv

    suspend fun getKv(key: String): String? = db.read { c -> c.rows("SELECT value FROM kv WHERE `key` = ?", key) { it.n(0) }.firstOrNull() }

    suspend fun putKv(key: String, value: String) = db.write { db.goalDao().upserter.C(it, listOf(KvRow(System.currentTimeMillis(), key, value))) }

    private fun objects(array: JSONArray?): List<JSONObject> = if (array == null) emptyList() else (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}
