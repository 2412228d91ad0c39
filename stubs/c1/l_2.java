// Stands in for the Compose foundation value built from the four parts of a c1.m_2 under its minified name.
package c1;

public class l_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public l_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
