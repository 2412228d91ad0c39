package i2;

/** Stand-in for the type of Compose's Composer.Empty marker. */
public final class v0_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
