// Health Connect client's RequestContext (renamed): the request context of a call, written to the service as the real one.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.request.RequestContext;

public final class ClientInfo implements Parcelable {
    public final RequestContext real;

    public ClientInfo(RequestContext real) {
        this.real = real;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        real.writeToParcel(dest, flags);
    }
}
