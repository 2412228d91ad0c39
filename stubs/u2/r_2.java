package u2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Modifier (the one modifier value; androidx.compose.ui.Modifier is the
 * interface it implements). A chain of elements, each a kind and its values; only what changes
 * what a person sees or can press is read when the views are built (click, toggle, padding,
 * size, weight, background colour, visibility).
 */
public class r_2 implements androidx.compose.ui.Modifier {
    public final String what;
    public final Object value;
    public final float[] n;
    final r_2[] parts;

    public r_2(String what, Object value, float... n) {
        this.what = what;
        this.value = value;
        this.n = n;
        this.parts = null;
    }

    r_2(r_2[] parts) {
        this.what = "chain";
        this.value = null;
        this.n = new float[0];
        this.parts = parts;
    }

    /** The chain as a stand-in value, for a modifier that came through the Kotlin interface. */
    public static r_2 of(Object m) {
        return m == null ? o_2.a : (r_2) m;
    }

    /** then */
    public r_2 then(r_2 other) {
        if (other == null || other.elements().isEmpty()) {
            return this;
        }
        if (elements().isEmpty()) {
            return other;
        }
        return new r_2(new r_2[] {this, other});
    }

    public r_2 d(r_2 other) {
        return then(other);
    }

    /** A new chain with one element added. */
    public r_2 with(String what, Object value, float... n) {
        return then(new r_2(what, value, n));
    }

    public List<r_2> elements() {
        ArrayList<r_2> out = new ArrayList<>();
        collect(out);
        return out;
    }

    void collect(ArrayList<r_2> out) {
        if (parts != null) {
            for (r_2 p : parts) {
                p.collect(out);
            }
        } else if (what != null) {
            out.add(this);
        }
    }
}
