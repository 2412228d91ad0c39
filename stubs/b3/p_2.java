// Stands in for a Compose graphics brush under its minified name: g = its held value.
package b3;

public class p_2 extends f0_2 {
    public Object g;
}
