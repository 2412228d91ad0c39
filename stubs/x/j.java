// CameraX camera2 CameraCharacteristicsCompat (minified name): a reads a characteristic.
package x;

import android.hardware.camera2.CameraCharacteristics;

public final class j {
    public final CameraCharacteristics characteristics;

    public j(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object a(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
