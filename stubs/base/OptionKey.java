// CameraX Config.Option (renamed): an option's id and value type.
package base;

public final class OptionKey {
    public final String id;
    public final Class valueClass;

    public OptionKey(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only id, unlike CameraX's Option, which also compares valueClass.
        return o instanceof OptionKey && id.equals(((OptionKey) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
