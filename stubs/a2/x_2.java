// Stands in for Compose's TextInputServiceAndroid under its minified name: a = the view.
package a2;

public class x_2 {
    public final android.view.View a;

    public x_2(android.view.View view) {
        this.a = view;
    }
}
