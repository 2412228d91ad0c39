/*
 * Suspension frame for SyncRepository.createWidget, keeping a WidgetRow, three strings and a JSON
 * object across suspension points.
 */
package app.sync;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayloadContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public int label;
    public Object result;
    public WidgetRow task;
    public String key;
    public String id;
    public String src;
    public JSONObject json;

    public PayloadContinuation(SyncRepository syncRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call before createWidget is
        // reentered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createWidget(null, null, this);
    }
}
