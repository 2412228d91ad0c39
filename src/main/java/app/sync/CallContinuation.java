/*
 * Stores a resumed result, sets the sign bit of resultFlags, and calls ApiClient.getUserInfo again
 * with itself, so that call receives this object holding the result.
 */
package app.sync;

import app.api.ApiClient;
import na.c_2;
import org.json.JSONException;

public final class CallContinuation extends c_2 {
    public java.lang.Object result;
    public int resultFlags;
    public final ApiClient caller;
    public CallContinuation(ApiClient caller, c_2 completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final java.lang.Object o(java.lang.Object $result) throws JSONException {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.caller.getUserInfo(this);
    }
}
