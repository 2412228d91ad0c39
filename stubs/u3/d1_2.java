package u3;

/** Stand-in for Compose's ClipEntry: a = the platform ClipData. */
public final class d1_2 {
    public final android.content.ClipData a;

    public d1_2(android.content.ClipData clipData) {
        this.a = clipData;
    }
}
