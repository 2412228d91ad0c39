package app.ui3;

import app.sync2.PlayItem;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * These are the host operations the UI calls. Only exportData is declared to throw, so callers
 * must handle IOException and NoSuchAlgorithmException.
 */
public interface FocusActions {
    void pinWidget(PlayItem item);

    void share(String text);

    void resume();

    void dismiss();

    void applyState(PermissionResultCallback callback);

    void rename(String url);

    void pause();

    void setMinutes(int index);

    void copy(String text);

    void openEditor(String route, String title);

    void finish();

    void skip();

    void start();

    void deleteItem(String message);

    void fetchItems(String[] permissions, va.c_2 callback);

    void exportData() throws IOException, NoSuchAlgorithmException;

    void checkUpdate();

    /** The Me tab's Scan row: the QR login scanner. */
    void scan();

    /** The sign-in gate's e-mail button: the sign-in page ({@link #start}). */
    default void signInEmail() {
        start();
    }

    /** The sign-in gate's browser button ({@link #skip}). */
    default void signInBrowser() {
        skip();
    }
}
