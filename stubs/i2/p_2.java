// Stand-in for Compose runtime's CompositionContext (a parent composition) under its minified name.
// The stand-in runtime runs one composition per host, so it carries nothing.
package i2;

public abstract class p_2 {
}
