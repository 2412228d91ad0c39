package q2;

/** Stand-in for Compose's remember-event dispatcher: f = the node lifecycle listeners (c = add), e(holder) = a value to forget. */
public final class j {
    public final k2.e_2 f = new k2.e_2(new Object[16]);
    public final java.util.ArrayList<Object> forgotten = new java.util.ArrayList<>();

    public void e(Object holder) {
        forgotten.add(holder);
    }
}
