// Stands in for androidx.activity's PickVisualMediaRequest under a renamed name: the media type and
// the selection mode the caller asks for.
package media;

public final class PickRequest {
    public Object mediaType;
    public Object selection;
}
