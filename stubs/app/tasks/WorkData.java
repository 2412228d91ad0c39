// Stands in for androidx.work.Data under a renamed name (same as c8.h_2).
package app.tasks;

import androidx.work.Data;

public class WorkData extends c8.h_2 {
    public WorkData(Data data) {
        super(data);
    }
}
