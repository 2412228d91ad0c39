// Stands in for the photo picker's single-selection mode (a newer androidx.activity than the one
// served).
package mediatypes;

public final class SingleSelect {
    public static final SingleSelect INSTANCE = new SingleSelect();
}
