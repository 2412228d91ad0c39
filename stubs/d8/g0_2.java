// Stands in for WorkManager's WorkerWrapper under its minified name (WorkManager's Processor code
// copied into app.dispatch2.ForegroundActionTask reads its field): a = its work spec.
package d8;

public final class g0_2 {
    public final l8.o_2 a;

    public g0_2(l8.o_2 workSpec) {
        a = workSpec;
    }
}
