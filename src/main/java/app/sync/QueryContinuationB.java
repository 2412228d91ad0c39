/*
 * Resumption object for SyncRepository.syncHabits. invokeSuspend stores the result, sets the sign
 * bit of state and re-enters syncHabits with this object, whose public fields syncHabits can read
 * and write between calls.
 */
package app.sync;

import org.json.JSONException;

import app.coroutine.ContinuationImpl;

public final class QueryContinuationB extends ContinuationImpl {
  public final SyncRepository owner;
  public Object result;
  public int state;
  public KvRepository row;
  public int count;
  public String key;
  public SyncRepository repository;

  public QueryContinuationB(SyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return owner.syncHabits(this);
  }
}
