// Stands in for androidx.core's ResourcesCompat.FontCallback under a renamed name.
package fonts;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
}
