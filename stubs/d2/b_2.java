// Stands in for a Compose node under its minified name (invalidated as a whole).
package d2;

public class b_2 {
}
