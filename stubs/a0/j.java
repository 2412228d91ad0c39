// CameraX/Compose merged lambda holder (minified name): an int selector and one captured value.
// g() disposes: kind 10 unregisters the snapshot apply observer it holds (s2.m_2.h).
package a0;

public final class j {
    public final int kind;
    public final Object value;

    public j(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void g() {
        if (kind == 10) {
            synchronized (s2.m_2.c) {
                java.util.List<Object> observers = new java.util.ArrayList<>((java.util.List<?>) s2.m_2.h);
                observers.remove(value);
                s2.m_2.h = observers;
            }
        }
    }
}
