// Compose animation-core constant table (renamed); WebViewAdapter's spring constructor only reads
// it, for the class initialisation.
package app.dispatch2;

public final class ScriptController {
    public static final int[] VALUES = new int[0];
}
