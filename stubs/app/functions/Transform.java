// Stands in for androidx.arch.core.util.Function under a renamed name (applyAlternate = apply).
package app.functions;

import androidx.arch.core.util.Function;

public interface Transform extends Function<Object, Object> {
    Object applyAlternate(Object input);

    @Override
    default Object apply(Object input) {
        return applyAlternate(input);
    }
}
