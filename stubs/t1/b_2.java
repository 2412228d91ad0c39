package t1;

/** Stand-in for the component list of a text context menu (androidx.collection's MutableObjectList): a = add. */
public final class b_2 extends java.util.ArrayList<Object> {
    public void a(Object component) {
        add(component);
    }
}
