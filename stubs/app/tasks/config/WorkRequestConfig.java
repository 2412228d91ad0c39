// Stands in for WorkManager's WorkSpec under a renamed name (same as l8.o_2).
package app.tasks.config;

import app.tasks.WorkData;

public class WorkRequestConfig extends l8.o_2 {
    public WorkData inputData;

    @Override
    public c8.h_2 input() {
        return inputData != null ? inputData : e;
    }
}
