// ZXing MaxiCode tables and field readers (minified name): hands on to the package-private
// com.google.zxing.maxicode.decoder.BitMatrixParser / DecodedBitStreamParser.
package u9;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 {
    private static final String PARSER = "com.google.zxing.maxicode.decoder.DecodedBitStreamParser";

    /** BitMatrixParser.BITNR: codeword bit number of each module, -1 for none (33 rows of 30). */
    public static final int[][] a = (int[][]) field("com.google.zxing.maxicode.decoder.BitMatrixParser", "BITNR");
    public static final byte[] b = (byte[]) field(PARSER, "COUNTRY_BYTES");
    public static final byte[] c = (byte[]) field(PARSER, "SERVICE_CLASS_BYTES");
    public static final byte[] d = (byte[]) field(PARSER, "POSTCODE_2_LENGTH_BYTES");
    public static final byte[] e = (byte[]) field(PARSER, "POSTCODE_2_BYTES");
    public static final byte[][] f = (byte[][]) field(PARSER, "POSTCODE_3_BYTES");
    public static final String[] g = (String[]) field(PARSER, "SETS");

    private static Object field(String cls, String name) {
        try {
            java.lang.reflect.Field fd = Class.forName(cls).getDeclaredField(name);
            fd.setAccessible(true);
            return fd.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = Class.forName(PARSER).getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            throw new IllegalStateException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** getInt: the value of the bits the table names, most significant first. */
    public static int a(byte[] bytes, byte[] x) {
        return (Integer) call("getInt", new Class<?>[] {byte[].class, byte[].class}, bytes, x);
    }

    /** getMessage: the text of len codewords from start. */
    public static String b(byte[] bytes, int start, int len) {
        return (String) call("getMessage", new Class<?>[] {byte[].class, int.class, int.class}, bytes, start, len);
    }
}
