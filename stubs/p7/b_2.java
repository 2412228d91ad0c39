// Stands in for the observer lambda group under its minified name: kind 0 observes the owner.
package p7;

public final class b_2 {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
