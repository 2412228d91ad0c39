/*
 * Callback that reads the current title from a state holder, launches a SaveTitleTask on the view
 * model for the captured widget row, then calls confirm on the helper and finally the completion
 * callback.
 */
package app.ui3;

import app.sync.WidgetRow;

import tasks.SaveTitleTask;

public final class SaveTitleAction implements va.a_2 {
    public final HomeViewModel model;
    public final WidgetRow plan;
    public final HapticFeedbackHelper widgetsStore;
    public final va.a_2 onDone;
    public final i2.a1_2 titleState;

    public SaveTitleAction(HomeViewModel model, WidgetRow row, HapticFeedbackHelper helper, va.a_2 callback, i2.a1_2 mutableState) {
        this.model = model;
        this.plan = row;
        this.widgetsStore = helper;
        this.onDone = callback;
        this.titleState = mutableState;
    }

    @Override
    public final Object a() {
        // Read each time the callback runs, not when it is built; the cast requires the state to
        // hold a String.
        String string = (String) this.titleState.getValue();
        HomeViewModel viewModel = this.model;
        // getClass throws if model is null, before any task is built.
        viewModel.getClass();
        wa.j.e(string, "title");
        viewModel.launchTask(new SaveTitleTask(viewModel, this.plan, string, null, 3));
        this.widgetsStore.confirm();
        this.onDone.a();
        return ha.o_2.a;
    }
}
