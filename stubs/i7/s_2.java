// Stands in for RoomOpenDelegate.ValidationResult under its minified name (message first).
package i7;

import androidx.room.RoomOpenDelegate;

public final class s_2 {
    public final RoomOpenDelegate.ValidationResult a;

    public s_2(String expectedFoundMsg, boolean isValid) {
        a = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
