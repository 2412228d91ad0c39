// Stands in for a Compose foundation modifier node under its minified name: i0 = its held result,
// dropped before the node is invalidated.
package b2;

public class h_2 {
    public Object i0;
}
