// androidx.core Consumer (renamed): the real androidx.core.util.Consumer.
package callbacks;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
