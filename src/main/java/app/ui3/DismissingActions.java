/*
 * Wraps one FocusActions so that deleteItem first runs a no-argument callback; every other method
 * passes its arguments straight to the same wrapped object. The constructor stores its actions
 * argument in both listener and delegate, so calls through either field reach one instance.
 * SectionContent builds it around its sheet's actions and dismiss callback, so deleting from the
 * GroupedList there also runs that callback.
 */
package app.ui3;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import app.sync2.PlayItem;

/**
 * Forwards every action to the wrapped actions, running a callback before a delete.
 */
public final class DismissingActions implements FocusActions {
    /**
     * Same object as delegate; only deleteItem calls through this field.
     */
    public final FocusActions listener;
    /**
     * Invoked with no arguments before each delete; its return value is ignored.
     */
    public final va.a_2 onAction;
    public final FocusActions delegate;

    public DismissingActions(FocusActions actions, va.a_2 callback) {
        this.listener = actions;
        this.onAction = callback;
        this.delegate = actions;
    }

    @Override
    public final void applyState(PermissionResultCallback s2) {
        this.delegate.applyState(s2);
    }

    @Override
    public final void copy(String string) {
        wa.j.e(string, "text");
        this.delegate.copy(string);
    }

    @Override
    public final void deleteItem(String string) {
        wa.j.e(string, "id");
        // The callback runs before the delete is forwarded, so if it throws, the delete is not
        // passed on.
        this.onAction.a();
        this.listener.deleteItem(string);
    }

    @Override
    public final void checkUpdate() {
        this.delegate.checkUpdate();
    }

    @Override
    public final void scan() {
        this.delegate.scan();
    }

    @Override
    public final void dismiss() {
        this.delegate.dismiss();
    }

    @Override
    public final void fetchItems(String[] arrstring, va.c_2 callback) {
        this.delegate.fetchItems(arrstring, callback);
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final void openEditor(String string, String string2) {
        wa.j.e(string, "path");
        wa.j.e(string2, "title");
        this.delegate.openEditor(string, string2);
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void pinWidget(PlayItem item) {
        this.delegate.pinWidget(item);
    }

    @Override
    public final void rename(String string) {
        this.delegate.rename(string);
    }

    @Override
    public final void resume() {
        this.delegate.resume();
    }

    @Override
    public final void setMinutes(int n) {
        this.delegate.setMinutes(n);
    }

    @Override
    public final void share(String string) {
        wa.j.e(string, "text");
        this.delegate.share(string);
    }

    @Override
    public final void skip() {
        this.delegate.skip();
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    /**
     * Exceptions from the wrapped exportData reach the caller unchanged.
     */
    @Override
    public final void exportData() throws IOException, NoSuchAlgorithmException {
        this.delegate.exportData();
    }
}
