// Stands in for Compose's MutableVector (renamed) as MaintenanceRunnable reads it: the backing
// array and the count of live entries.
package collections;

public final class ViewList {
    public Object[] items = new Object[16];
    public int count;
}
