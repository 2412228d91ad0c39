// Coil Scale stand-in.
package app.image;

public enum Scale {
    FILL,
    FIT
}
