/*
 * Runs the stored action when a text field reports the done IME action or an Enter key event, and
 * consumes only those events.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import net.galverex.app.TodoQuickAddActivity;

import app.ui.ActionTask;

public final class QuickAddEditorListener implements TextView.OnEditorActionListener {
    public final ActionTask onDone;

    public QuickAddEditorListener(ActionTask action) {
        this.onDone = action;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent e) {
        int flags = TodoQuickAddActivity.initialFlags;
        // Action 6 is "done"; key code 66 is Enter.
        if (actionId != 6 && (e == null || e.getKeyCode() != 66)) {
            // Returning false leaves every other action to the view's default handling.
            return false;
        }
        this.onDone.invoke();
        return true;
    }
}
