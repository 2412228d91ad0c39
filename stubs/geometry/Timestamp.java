// Stands in for Compose's Offset (ui.geometry): a position packed in one long.
package geometry;

public final class Timestamp {
    public final long packedValue;

    public Timestamp(long packedValue) {
        this.packedValue = packedValue;
    }
}
