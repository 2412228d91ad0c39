// Stands in for a Compose UI orientation value under its minified name.
package e1;

public class z0_2 {
}
