// Stands in for androidx.activity's PickVisualMediaRequest under a renamed name: the media type and
// the selection mode the caller asks for; request() builds the real one.
package media;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class PickRequest {
    public Object mediaType;
    public Object selection;

    /** The real request with this media type (the served picker has no selection modes). */
    public PickVisualMediaRequest request() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) mediaType).build();
    }
}
