// Stands in for WorkManager's IdGenerator (the holder of the WorkDatabase) under a renamed name.
package work;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
