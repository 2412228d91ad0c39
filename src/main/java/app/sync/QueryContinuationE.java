/*
 * Resumption object for SyncRepository.syncWidgets, which is re-entered with null as its first
 * argument. invokeSuspend stores the result and sets the sign bit of state before re-entering;
 * public fields such as iterator, collected and items are there for syncWidgets to keep between
 * calls.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

import app.coroutine.ContinuationImpl;

public final class QueryContinuationE extends ContinuationImpl {
  public final SyncRepository owner;
  public int count;
  public Object current;
  public int index;
  public JSONArray json;
  public Iterator iterator;
  public Object result;
  public int state;
  public String name;
  public ArrayList collected;
  public ArrayList items;

  public QueryContinuationE(SyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return owner.syncWidgets(null, this);
  }
}
