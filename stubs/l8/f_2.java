// Shared holder (R8-merged statics); AndroidX members only here: h = Room.databaseBuilder.
package l8;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class f_2 {
    public static i7.p_2 h(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new i7.p_2(Room.databaseBuilder(context, klass, name));
    }
}
