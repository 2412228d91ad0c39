// Coil NetworkHeaders.Builder (renamed): request headers for an http image load.
package app.image.http;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeadersBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HeadersBuilder set(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
