// Stands in for a Compose foundation value of four parts (a, b, c, d) under its minified name.
package c1;

public class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public m_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
