// Health Connect class (minified name); the app names it only as an unused constructor parameter.
package j6;

public class j1_2 {
}
