/*
 * Immutable value pairing a PlayItem with an optional Manufacturer and two flags. Equality,
 * hashing and text output use all four fields.
 */
package app.core;

import app.sync2.Manufacturer;
import app.sync2.PlayItem;
import kotlin.jvm.internal.Intrinsics;

public final class PinGuide {
    public final PlayItem item;
    public final Manufacturer vendor;
    public final boolean manualOnly;
    public final boolean failed;

    public PinGuide(PlayItem item, Manufacturer vendor, boolean manualOnly, boolean failed) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.vendor = vendor;
        this.manualOnly = manualOnly;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinGuide)) return false;
        PinGuide that = (PinGuide) other;
        // vendor is compared with ==, so equality depends on the Manufacturer reference and not on
        // its equals method.
        return Intrinsics.areEqual(this.item, that.item)
                && this.vendor == that.vendor
                && this.manualOnly == that.manualOnly
                && this.failed == that.failed;
    }

    @Override
    public int hashCode() {
        // Multiplies the item hash by 31 and adds the vendor hash (0 when vendor is null), then
        // multiplies by 31 again. Util.combineBooleanHash then mixes in manualOnly, and
        // Boolean.hashCode(failed), 1231 or 1237, is added last.
        int result = item.hashCode() * 31;
        result = Util.combineBooleanHash(((vendor == null ? 0 : vendor.hashCode()) + result) * 31, 31, manualOnly);
        return Boolean.hashCode(failed) + result;
    }

    @Override
    public String toString() {
        return "PinGuide(item=" + item + ", vendor=" + vendor
                + ", manualOnly=" + manualOnly + ", failed=" + failed + ")";
    }
}
