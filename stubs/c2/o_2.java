package c2;

/** Stand-in for Compose foundation's text-field handle state: a() = the handle position (packed). */
public class o_2 {
    public long position;

    public long a() {
        return position;
    }
}
