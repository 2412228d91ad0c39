/*
 * Resumption object for ApiClient.getUserWidgets. invokeSuspend stores the result, sets the sign
 * bit of state and re-enters getUserWidgets with null as the first argument and this object.
 */
package app.sync;

import org.json.JSONException;

import app.api.ApiClient;
import app.coroutine.ContinuationImpl;

public final class QueryContinuationD extends ContinuationImpl {
  public final ApiClient owner;
  public Object result;
  public int state;

  public QueryContinuationD(ApiClient owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) throws JSONException {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return owner.getUserWidgets(null, this);
  }
}
