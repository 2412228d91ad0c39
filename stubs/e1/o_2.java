// Stands in for Compose foundation's DragEvent.DragDelta under its minified name: a = the drag amount (packed offset).
package e1;

public class o_2 {
    public final long a;

    public o_2(long delta) {
        this.a = delta;
    }
}
