// Stands in for a Compose foundation composition local under its minified holder: a = the key.
package c1;

public final class i1_2 {
    public static final Object a = new Object();
}
