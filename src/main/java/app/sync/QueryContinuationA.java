/*
 * Continuation for SyncRepository.refresh. invokeSuspend stores the resumed result, sets the sign
 * bit of state and calls refresh again with this object.
 */
package app.sync;

import app.coroutine.ContinuationImpl;

public final class QueryContinuationA extends ContinuationImpl {
  public Object result;
  public int state;
  public final SyncRepository owner;

  public QueryContinuationA(SyncRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return owner.refresh(this);
  }
}
