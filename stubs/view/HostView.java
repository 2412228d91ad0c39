// Compose ui PopupLayout (renamed): the view a popup or dialog is shown in; its back callback is
// registered on the dispatcher the view finds.
package view;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
