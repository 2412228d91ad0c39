// Stands in for WorkManager's Schedulers under its minified name (b = schedule), and for the
// WorkDatabase members WorkManagerImpl's code copied into app.dispatch2.TaskDispatcher reads (Db.B
// = workSpecDao; its a = the Room database: b assertNotMainThread, c beginTransaction, u
// setTransactionSuccessful, q endTransaction; its n = the resetScheduledState statement). Each
// hands on to the real WorkDatabase.
package d8;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class j {
    public static void b(Configuration configuration, Db database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database.real, schedulers);
    }

    public static final class Db {
        public final WorkDatabase real;

        public Db(WorkDatabase real) {
            this.real = real;
        }

        public SpecDao B() {
            return new SpecDao(real);
        }
    }

    public static final class SpecDao {
        public final Tx a;
        public final Reset n;

        SpecDao(WorkDatabase real) {
            a = new Tx(real);
            n = new Reset(real);
        }
    }

    @SuppressWarnings("deprecation")
    public static final class Tx {
        final WorkDatabase real;

        Tx(WorkDatabase real) {
            this.real = real;
        }

        public void b() {
            real.assertNotMainThread();
        }

        public void c() {
            real.beginTransaction();
        }

        public void u() {
            real.setTransactionSuccessful();
        }

        public void q() {
            real.endTransaction();
        }
    }

    public static final class Reset {
        final WorkDatabase real;

        Reset(WorkDatabase real) {
            this.real = real;
        }

        public Reset a() {
            return this;
        }

        public void c() {
            real.workSpecDao().resetScheduledState();
        }

        public void d(Reset statement) {
        }
    }
}
