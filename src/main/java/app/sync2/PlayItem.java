/*
 * Holds one pin-flow item as seven values and turns it into a JSONObject with the keys kind, ref,
 * title, type, url, w and h. equals, hashCode and toString all cover the same seven fields.
 */
package app.sync2;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * One item of the pin flow; serialised to JSON while a pin is pending.
 */
public final class PlayItem {

    public final String ref;
    public final String title;
    public final String type;
    public final String url;
    public final int width;
    public final int height;
    public final String kind;

    public PlayItem(String ref, int width) {
        // Gives kind "native", the given ref, an empty title, type and url, and zero width and
        // height.
        this("native", ref, "", "", "", 0, 0);
    }

    public PlayItem(String kind, String ref, String title, String type, String url, int width, int height) {
        this.kind = kind;
        this.ref = ref;
        this.title = title;
        this.type = type;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final JSONObject toJson() {
        try {
            // JSONObject.put returns the same object, so the chain builds a single object; a null
            // field value removes its key instead of storing it.
            Object put = new JSONObject().put("kind", this.kind).put("ref", this.ref).put("title", this.title)
                    .put("type", this.type).put("url", this.url).put("w", this.width).put("h", this.height);
            return (JSONObject) put;
        } catch (JSONException e) {
            // The throw keyword lets this branch end without a return statement, since sneakyThrow
            // never returns normally.
            throw sneakyThrow(e);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayItem)) {
            return false;
        }
        PlayItem other = (PlayItem) obj;
        if (!Objects.equals(this.kind, other.kind) || !Objects.equals(this.ref, other.ref) ||
            !Objects.equals(this.title, other.title) || !Objects.equals(this.type, other.type) ||
            !Objects.equals(this.url, other.url) || this.width != other.width || this.height != other.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order (kind, ref, title, type, url, width, height),
        // multiplying by 31 between each. All five strings must be non-null here, whereas equals
        // accepts nulls through Objects.equals.
        int result = (this.kind.hashCode() * 31 + this.ref.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.type.hashCode()) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + Integer.hashCode(this.width)) * 31;
        return Integer.hashCode(this.height) + result;
    }

    public String toString() {
        // Example output: PlayItem(kind=native, ref=a, title=, type=, url=, w=0, h=0).
        StringBuilder sb = new StringBuilder("PlayItem(kind=");
        sb.append(this.kind);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", w=");
        sb.append(this.width);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows the checked exception unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the checked JSONException passes
        // through without being wrapped or declared.
        throw (T) thrown;
    }
}
