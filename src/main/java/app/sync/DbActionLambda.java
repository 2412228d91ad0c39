/*
 * Runs nine callbacks through one k(Object) entry point, picked by kind. Kinds 0 to 3 do database
 * writes on the connection passed as the argument: a kv row with a fallback path, an outbox insert
 * that returns its rowid, and two list writes. Kind 4 and above react to UI input: a Boolean
 * callback with a haptic tick, a keyboard submit, a lazy row of items, pinning a widget, and a
 * language change. Each branch casts first and second to the types it expects, so a kind paired
 * with the wrong objects throws ClassCastException when k runs.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import app.circle.CircleListItemLambda;
import app.circle.ListItemAccessor;
import app.circle.tasks.CircleSuspendLambda;
import app.core.Language;
import app.storage.StringOps;
import app.sync2.PlayItem;
import app.sync2.WidgetHelper;
import app.ui3.ContentLoader;
import app.ui3.FocusActions;
import app.ui3.HapticFeedbackHelper;
import app.ui3.HomeViewModel;
import app.ui3.ListItemSelector;
import java.util.List;

public final class DbActionLambda implements va.c_2 {
    // several lambdas merged into one class, selected by kind
    public final int kind;
    /**
     * Its type depends on kind. For example, kind 0 expects a KvRepository here and a KvRow in
     * second.
     */
    public final Object first;
    public final Object second;

    public DbActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * args is the per-call input: a connection for kinds 0 to 3, a Boolean for 4, a WidgetRow for
     * 7, and a language code string for the default branch.
     */
    @Override
    public final Object k(Object args) {
        // Stays null unless the context in the default branch is an Activity.
        Activity activity = null;
        switch (this.kind) {
            case 0: {
                KvRepository repository = (KvRepository) this.first;
                KvRow row = (KvRow) this.second;
                s7.a_2 connection = (s7.a_2) args;
                wa.j.e(connection, "_connection");
                l8.l_2 upserter = repository.upserter;
                upserter.getClass();
                // The object in upserter.K is tried first. On SQLException, the exception goes to
                // l8.l_2.k and the same connection and row go to upserter.L, so both paths end
                // with the same return value.
                try {
                    l3.c_2 inserter = (l3.c_2) upserter.K;
                    inserter.E(connection, row);
                    return ha.o_2.a;
                } catch (SQLException e) {
                    l8.l_2.k(e);
                    ((h0.g_2) upserter.L).C(connection, row);
                    return ha.o_2.a;
                }
            }
            case 1: {
                OutboxRow entity = (OutboxRow) this.second;
                s7.a_2 connection2 = (s7.a_2) args;
                wa.j.e(connection2, "_connection");
                EntityRowWriter entityRowWriter = ((SyncStateHolder) this.first).lock;
                // nullif(?, 0) turns a seq of 0 into NULL, which lets SQLite assign the key.
                // lock.l must bind the eight fields in this column order, as EntityRowWriter kind
                // 9 does.
                s7.c_2 statement = connection2.c0("INSERT OR ABORT INTO `outbox` (`seq`,`opId`,`kind`,`payload`,`createdAt`,`attempts`,`nextAt`,`lastError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
                try {
                    entityRowWriter.l(statement, entity);
                    statement.S();
                } catch (Throwable e2) {
                    // gc.d_2.q is called once on every path: with the error before it is rethrown,
                    // or with null after the step succeeds.
                    try {
                        throw e2;
                    } finally {
                        gc.d_2.q(statement, e2);
                    }
                }
                gc.d_2.q(statement, null);
                long j;
                // The result is -1 when nc.b_2.u reports 0 for this connection; otherwise it is
                // the value SQLite returns for last_insert_rowid() on the same connection.
                if (nc.b_2.u(connection2) == 0) {
                    j = -1;
                } else {
                    s7.c_2 rowIdStatement = connection2.c0("SELECT last_insert_rowid()");
                    try {
                        rowIdStatement.S();
                        j = rowIdStatement.getLong(0);
                    } catch (Throwable e3) {
                        try {
                            throw e3;
                        } finally {
                            gc.d_2.q(rowIdStatement, e3);
                        }
                    }
                    gc.d_2.q(rowIdStatement, null);
                }
                return Long.valueOf(j);
            }
            // Kinds 2 and 3 hand the whole captured list to the store's writer in a single call on
            // this connection.
            case 2: {
                s7.a_2 connection3 = (s7.a_2) args;
                wa.j.e(connection3, "_connection");
                ((SourceStore) this.first).writer.C(connection3, (List) this.second);
                return ha.o_2.a;
            }
            case 3: {
                s7.a_2 connection4 = (s7.a_2) args;
                wa.j.e(connection4, "_connection");
                ((WidgetDeleteStore) this.first).writer.C(connection4, (List) this.second);
                return ha.o_2.a;
            }
            // The tick happens before the wrapped callback receives the Boolean.
            case 4: {
                ((HapticFeedbackHelper) this.first).tick();
                ((va.c_2) this.second).k((Boolean) args);
                return ha.o_2.a;
            }
            case 5: {
                wa.j.e((r1.l0) args, "$this$KeyboardActions");
                HomeViewModel viewModel = (HomeViewModel) this.first;
                i2.a1_2 mutableState = (i2.a1_2) this.second;
                // The title must be read before the state is reset to "" below; otherwise the
                // loader would receive an empty string.
                String title = (String) mutableState.getValue();
                viewModel.getClass();
                wa.j.e(title, "title");
                viewModel.launchTask(new ContentLoader(0, viewModel, title));
                mutableState.setValue("");
                return ha.o_2.a;
            }
            case 6: {
                k1.i_2 lazyRowScope = (k1.i_2) args;
                wa.j.e(lazyRowScope, "$this$LazyRow");
                List list = (List) this.first;
                // The item count is taken once from the list. Keys come from ListItemSelector(9)
                // through e9.f_2, and each item's content comes from CircleListItemLambda, which
                // also gets the state held in second.
                ListItemSelector listItemSelector = new ListItemSelector(9);
                int size = list.size();
                e9.f_2 itemKeys = new e9.f_2(13, listItemSelector, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(5, list);
                CircleListItemLambda circleListItemLambda = new CircleListItemLambda(list, (i2.a1_2) this.second, 2);
                lazyRowScope.p(size, itemKeys, listItemAccessor, new q2.d_2(802480018, circleListItemLambda, true));
                return ha.o_2.a;
            }
            case 7: {
                // The pinned item has kind "web" and uses the row's title, falling back to
                // widgetName when StringOps.isBlank holds for the title. The callback in second
                // runs only after pinning.
                WidgetRow widgetRow = (WidgetRow) args;
                wa.j.e(widgetRow, "row");
                ((FocusActions) this.first).pinWidget(new PlayItem("web", widgetRow.id, StringOps.isBlank(widgetRow.title) ? widgetRow.widgetName : widgetRow.title, widgetRow.type, widgetRow.embedUrl, widgetRow.width, widgetRow.height));
                ((va.a_2) this.second).a();
                return ha.o_2.a;
            }
            default: {
                String code = (String) args;
                wa.j.e(code, "code");
                Context context = (Context) this.first;
                wa.j.e(context, "ctx");
                // The code is stored under key "lang" in preferences file "ws" (mode 0 is
                // MODE_PRIVATE). apply() writes in the background, so the following lines do not
                // wait for the disk write.
                context.getApplicationContext().getSharedPreferences("ws", 0).edit().putString("lang", code).apply();
                String languageTag = Language.languageTag(context);
                HomeViewModel viewModel = (HomeViewModel) this.second;
                viewModel.getClass();
                // The view model's language flow gets the tag first. A coroutine is then started
                // in the view model's scope with the same tag.
                kotlinx.coroutines.flow.MutableStateFlow languageState = viewModel.language;
                languageState.getClass();
                languageState.setValue(languageTag);
                gb.a0_2.v(androidx.lifecycle.s0_2.h(viewModel), gb.i0_2.b, null, new CircleSuspendLambda(viewModel, languageTag, null, 29), 2);
                WidgetHelper widgetHelper = WidgetHelper.INSTANCE;
                // Widgets are refreshed for every context. Recreating happens last and only when
                // the context is an Activity.
                WidgetHelper.refreshAll(context);
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.recreate();
                }
                return ha.o_2.a;
            }
        }
    }
}
