package app.ui3;

import app.sync2.PlayItem;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * These are the host operations the UI calls. Only exportBackup is declared to throw, so callers
 * must handle IOException and NoSuchAlgorithmException.
 */
public interface FocusActions {
    void pin(PlayItem item);

    void share(String text);

    void openSettings();

    void goBack();

    void setPermissionCallback(PermissionResultCallback callback);

    void openUrl(String url);

    void refresh();

    void selectTab(int index);

    void copyText(String text);

    void navigate(String route, String title);

    void finish();

    void skip();

    void start();

    void showMessage(String message);

    void requestPermissions(String[] permissions, va.c_2 callback);

    void exportBackup() throws IOException, NoSuchAlgorithmException;

    /** The sign-in gate's e-mail button: the sign-in page ({@link #start}). */
    default void signInEmail() {
        start();
    }

    /** The sign-in gate's browser button ({@link #skip}). */
    default void signInBrowser() {
        skip();
    }
}
