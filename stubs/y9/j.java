// Boxing helper (minified name) of the ZXing-side code: hands on to Integer.valueOf.
package y9;

public final class j {
    public static Integer b(int i) {
        return Integer.valueOf(i);
    }
}
