// Stands in for a lifecycle owner (androidx.lifecycle.v_2) under its minified name.
package p7;

public abstract class e_2 implements androidx.lifecycle.v_2 {
}
