// Value holder (renamed).
package holders;

public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
