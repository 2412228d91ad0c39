/*
 * Holds the state of one suspended pullFocus call between resumptions: fields for the values that
 * call keeps across suspension and a reference to the SyncRepository that owns it.
 */
package app.sync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.coroutine.ContextualCoroutine;

/**
 * Suspended state of {@link SyncRepository#pullFocus}.
 */
public final class PullFocusContinuation extends ContextualCoroutine {
    public boolean done;
    public long timestamp;
    public JSONObject rawJson;
    public JSONObject optionsJson;
    public ArrayList items;
    public JSONArray array;
    public int index;
    public Object result;
    public int stateBits;
    public final SyncRepository owner;

    public PullFocusContinuation(SyncRepository syncRepository, ContextualCoroutine continuation) {
        super(continuation);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Sets the sign bit of stateBits before re-entering pullFocus with this object, whose
        // result field now carries the value it was resumed with.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.pullFocus(false, this);
    }
}
