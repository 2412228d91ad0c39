// Label of a future started with a plain work block (renamed).
package results;

public enum VoidResult {
    INSTANCE
}
