// Stands in for a library type under its minified name that a merged suspend lambda hands to its
// block (a2.c_2 kind 23); only named as a type.
package k7;

public interface r_2 {
}
