/*
 * Resumption object for SyncRepository.syncTasks; here the field that gets the sign bit is called
 * flags, not state. invokeSuspend stores the result, marks flags and re-enters syncTasks with this
 * object, whose public fields hold whatever syncTasks stores between calls.
 */
package app.sync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.coroutine.ContinuationImpl;

public final class QueryContinuationC extends ContinuationImpl {
  public final SyncRepository owner;
  public int flags;
  public Object result;
  public int index;
  public JSONArray json;
  public String label;
  public ArrayList results;
  public JSONObject entry;
  public Object current;
  public String name;
  public String text;
  public int count;

  public QueryContinuationC(SyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.flags |= Integer.MIN_VALUE;
    return owner.syncTasks(this);
  }
}
