package cc;

/**
 * Stand-in for a minified library holder whose field c carries an Animatable (a1.d_2), as the
 * merged animation lambdas (a2.c_2 kind 8, app.dispatch2.ImageLoadCoroutine kind 1) read it.
 */
public class d_2 {
    public Object c;
}
