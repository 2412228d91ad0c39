package h1;

/**
 * Stand-in for Compose's DecodeHelper of span styles in a Parcel: a = the parcel; a() = a color
 * (a long), b() = a text unit (a type byte, 1 sp or 2 em, then a float; else Unspecified).
 */
public final class a_2 {
    public android.os.Parcel a;

    public long a() {
        return a.readLong();
    }

    public long b() {
        byte type = a.readByte();
        long unit = type == 1 ? 0x100000000L : type == 2 ? 0x200000000L : 0L;
        if (unit == 0L) {
            return q4.o_2.c;
        }
        return unit | (Float.floatToRawIntBits(a.readFloat()) & 0xffffffffL);
    }
}
