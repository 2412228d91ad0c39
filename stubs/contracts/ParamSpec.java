// Stands in for the app's ActivityResultContracts under a renamed name (same as g.ResultContract).
package contracts;

public class ParamSpec extends g.ResultContract {
    public ParamSpec(int kind) {
        super(kind);
    }
}
