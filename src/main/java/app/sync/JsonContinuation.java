/*
 * Holds parseWidget's suspended locals: kind, key, name, value, and the widget and body JSON
 * objects. On resumption, o() records the incoming result, sets the re-entry bit in state, and
 * calls parseWidget again with two nulls and itself.
 */
package app.sync;

import org.json.JSONObject;

public final class JsonContinuation extends na.c_2 {
    // compiler-generated control flow helper
    // 0x80000000 marks a re-entry through o()
    public int state;

    public String kind;

    public JSONObject widget;

    public Object result;

    public String key;

    public JSONObject body;

    public String name;

    public String value;

    public final SyncRepository owner;

    public JsonContinuation(SyncRepository owner, na.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.parseWidget(null, null, this);
    }
}
