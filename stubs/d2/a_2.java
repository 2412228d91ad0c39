// Stands in for a Compose node under its minified name: S = its Boolean state.
package d2;

public class a_2 {
    public final i2.a1_2<Object> S;

    public a_2(i2.a1_2<Object> state) {
        this.S = state;
    }
}
