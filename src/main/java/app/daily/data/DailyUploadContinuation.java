package app.daily.data;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.galverex.app.device.DailyUploadWorker;

import org.json.JSONArray;

/**
 * Holds upload's locals across suspension points so the call can continue where it stopped.
 */
public final class DailyUploadContinuation extends ContinuationImpl {
    public Context context;
    public String text;
    public List items;
    public JSONArray payload;
    public Iterator iterator;
    public int count;
    public Object result;
    public int label;
    public final DailyUploadWorker worker;

    public DailyUploadContinuation(DailyUploadWorker continuation, ContinuationImpl completion) {
        super(completion);
        this.worker = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this object as being resumed, so doWork reuses it instead of wrapping
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
