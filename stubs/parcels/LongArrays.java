// AIDL typed-object writer of the Health Connect client IPC (renamed).
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongArrays {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
