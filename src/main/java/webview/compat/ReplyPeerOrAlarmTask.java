/*
 * Runs one of two jobs picked by kind. Kind 0 wraps the target reply proxy in a new TextUtil, and
 * any other kind takes the next alarm id from the work database's preferences.
 */
package webview.compat;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

import androidx.work.impl.model.Preference;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import work.WorkDatabaseHolder;

public final class ReplyPeerOrAlarmTask implements Callable {
    public final int kind;
    public final Object target;

    public ReplyPeerOrAlarmTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)this.target;
                return new TextUtil(jsReplyProxyBoundaryInterface);
            default:
                WorkDatabase workDatabase = ((WorkDatabaseHolder)this.target).database;
                Long l = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                int current = l != null ? (int)(long)l : 0;
                // Wraps around to 0 after Integer.MAX_VALUE.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) next));
                // Returns the value that was read, while the stored value is the one the following
                // call will read.
                return current;
        }
    }
}
