// Health Connect client's ReadDataRangeRequest (renamed): a read-range request, written to the service as the real one.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.request.ReadDataRangeRequest;

public final class ProtoRequest implements Parcelable {
    public final ReadDataRangeRequest real;

    public ProtoRequest(ReadDataRangeRequest real) {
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
