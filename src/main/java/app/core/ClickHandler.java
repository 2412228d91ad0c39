package app.core;

import android.view.View;

import net.galverex.app.ShareActivity;
import net.galverex.app.TodoQuickAddActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // The kind decides the cast of target; a target of another type throws ClassCastException.
        int i = this.kind;
        Object t = this.target;
        switch (i) {
            case 0:
                ShareActivity share = (ShareActivity)t;
                share.finish();
                return;
            case 1:
                TodoQuickAddActivity quickAdd = (TodoQuickAddActivity)t;
                quickAdd.finish();
                return;
            case 2:
                app.ui.ActionTask task = (app.ui.ActionTask)t;
                task.invoke();
                return;
            // Kinds 3 and above all run the target as a va.a_2.
            default:
                ((va.a_2)t).a();
                return;
        }
    }
}
