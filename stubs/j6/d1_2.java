// Health Connect interval record with an optional value L (minified name).
package j6;

public abstract class d1_2 implements w0_2 {
    public Object L;
}
