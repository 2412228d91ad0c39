// Stands in for Compose foundation's windowInsetsPadding factories under their minified name (kind =
// which insets); this host has no insets, so the modifier comes back unchanged.
package i1;

public final class a1_2 implements va.f_2 {
    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }

    /** (modifier, composer, changed) -> the padded modifier. */
    @Override
    public Object i(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
