// Coil cache lifecycle (minified name): e says whether it is enabled, shutdown ends it.
package z8;

public interface e_2 {
    boolean e();

    void shutdown();
}
