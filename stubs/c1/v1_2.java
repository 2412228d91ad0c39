// Stands in for a Compose foundation node under its minified name: j0 = the config read from the
// composition local c1.i1_2.a, k0 = the value rebuilt from it.
package c1;

public class v1_2 {
    public m_2 j0;
    public l_2 k0;
}
