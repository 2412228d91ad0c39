// Stands in for androidx.webkit's WebMessageCompat under a renamed name: a thin subclass of the
// real one. payload and type are the fields the webkit copy in WebViewAdapter sets (type 0 =
// string, 1 = array buffer).
package app.dispatch2;

import androidx.webkit.WebMessageCompat;

public final class ReplayOperationContinuation extends WebMessageCompat {
    public Object payload;
    public int type;

    public ReplayOperationContinuation() {
        this(null);
    }

    public ReplayOperationContinuation(String data) {
        super(data);
        payload = data;
    }

    @Override
    public int getType() {
        return type;
    }
}
