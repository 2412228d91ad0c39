// okhttp HttpUrl (minified name): h is the url text.
package yb;

public final class m_2 {
    public final String h;

    public m_2(String h) {
        this.h = h;
    }

    @Override
    public String toString() {
        return h;
    }
}
