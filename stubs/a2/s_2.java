// Stands in for Compose foundation's InputMethodManagerImpl under its minified name: b = the view.
package a2;

public class s_2 {
    public final android.view.View b;

    public s_2(android.view.View view) {
        this.b = view;
    }
}
