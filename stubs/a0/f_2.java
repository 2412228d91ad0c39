// Compose foundation LazyGridSlots (R8-merged holder, minified name): the column sizes and the
// column positions a lazy grid's cells calculation returns.
package a0;

public final class f_2 {
    public final int kind;
    public final int[] sizes;
    public final int[] positions;

    public f_2(int kind, int[] sizes, int[] positions) {
        this.kind = kind;
        this.sizes = sizes;
        this.positions = positions;
    }
}
