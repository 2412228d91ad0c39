package i1;

/** Stand-in for Compose foundation's BoxWithConstraints content call (kind 0): runs the content with its scope. */
public final class r_2 implements va.e_2 {
    public final int kind;
    public final q2.d_2 content;
    public final androidx.compose.foundation.layout.c_2 scope;

    public r_2(int kind, q2.d_2 content, androidx.compose.foundation.layout.c_2 scope) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return content.i(scope, composer, changed);
    }
}
