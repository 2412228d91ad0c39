// Coil ExifUtils (minified holder): a the MIME types that carry EXIF orientation.
package r8;

import java.util.Set;

public final class l_2 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");
}
