// Shared holder (R8-merged): Room's EntityInsertAdapter (u = createQuery, l = bind, E/D = insert one/all)
// merged with static helpers. AndroidX members here: M = DBUtil.performSuspending (with a
// continuation) / performBlocking, v = DBUtil.dropFtsSyncTriggers, p = ContextCompat
// .checkSelfPermission, y = ContextCompat.getMainExecutor, o = bundleOf; q = kotlin.io closeFinally.
package l3;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public abstract class c_2 extends EntityInsertAdapter<Object> {
    public abstract String u();

    public abstract void l(s7.c_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return u();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        l(s7.c_2.of(statement), entity);
    }

    public final void E(SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    public final void D(SQLiteConnection connection, Iterable entities) {
        insert(connection, (Iterable<Object>) entities);
    }

    /** Hands the block (a va.c_2 or a Function1) the connection under its minified name. */
    public static Function1<SQLiteConnection, Object> block(Object block) {
        return connection -> {
            s7.a_2 wrapped = s7.a_2.of(connection);
            return block instanceof va.c_2 ? ((va.c_2) block).k(wrapped) : ((Function1<Object, Object>) block).invoke(wrapped);
        };
    }

    public static Object M(RoomDatabase db, Continuation continuation, Object block, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block(block), continuation);
    }

    public static Object M(RoomDatabase db, Object block, boolean readOnly, boolean inTransaction) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block(block));
    }

    public static void v(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    public static int p(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor y(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Bundle o(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Compose's painterResource: the stand-in's images carry the drawable id. */
    public static Object K(int resId, i2.s_2 composer) {
        return resId;
    }

    /** Compose's LazyVerticalGrid: the content fills a grid builder, whose items are then composed. */
    public static void b(l1.a_2 columns, u2.r_2 modifier, l1.t_2 state, i1.m0_2 contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object fling, boolean reverse, Object overscroll, Object content, i2.s_2 composer,
            int changed, int defaults) {
        l1.g_2 scope = new l1.g_2();
        i2.b_2.call(content, scope);
        scope.emit(contentPadding == null ? modifier : androidx.compose.foundation.layout.a_2.i(modifier, contentPadding), composer);
    }

    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
