// Stands in for a Compose UI holder under its minified name: W = its held value.
package e1;

public class q1_2 {
    public Object W;
}
