/*
 * Statement action for one outbox row: given an open SQLite connection, it raises the attempts
 * counter of the row with the matching seq, writes nextAt and lastError, and returns Unit.
 */
package app.sync;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutboxAttemptUpdate implements va.c_2 {
    public final long nextAt;
    public final String lastError;
    public final long seq;

    public OutboxAttemptUpdate(long nextAt, String lastError, long seq) {
        this.nextAt = nextAt;
        this.lastError = lastError;
        this.seq = seq;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // attempts is raised inside the SQL rather than bound, so the read and the increment
        // happen in one statement. A seq with no row changes nothing.
        SQLiteStatement statement = _connection.prepare("UPDATE outbox SET attempts = attempts + 1, nextAt = ?, lastError = ? WHERE seq = ?");
        try {
            statement.bindLong(1, this.nextAt);
            statement.bindText(2, this.lastError);
            statement.bindLong(3, this.seq);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
