/*
 * Suspension frame for SyncRepository.applyOperation, keeping its JSON object, two JSON arrays,
 * count and index across suspension points.
 */
package app.sync;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public int label;
    public Object result;
    public JSONObject json;
    public JSONArray rows;
    public JSONArray items;
    public int count;
    public int index;

    public ParseContinuation(SyncRepository syncRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call before applyOperation is reentered
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.applyOperation(null, this);
    }
}
