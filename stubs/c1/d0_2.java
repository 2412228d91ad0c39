// Stands in for a Compose foundation node under its minified name: t0 = its callback (may be null).
package c1;

public class d0_2 {
    public kotlin.jvm.functions.Function0<?> t0;
}
