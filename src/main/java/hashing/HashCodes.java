package hashing;

/** The hashCode steps of the app's data classes: add a field's hash, then multiply. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addObject(Object value, int acc, int mul) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int addInt(int value, int acc, int mul) {
        return (acc + value) * mul;
    }
}
