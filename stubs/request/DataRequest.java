// Health Connect client's AggregateDataRequest (renamed): an aggregate request, written to the service as the real one.
package request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.AggregateDataRequest;

public final class DataRequest implements Parcelable {
    public final AggregateDataRequest real;

    public DataRequest(RequestProto.AggregateDataRequest proto) {
        this.real = new AggregateDataRequest(proto);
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
