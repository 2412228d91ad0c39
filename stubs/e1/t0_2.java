// Stands in for a Compose UI value type under its minified name (the value a channel hands over).
package e1;

public class t0_2 {
}
