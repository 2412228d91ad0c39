package dialog;

/** Asks for the in-app update dialog. */
public final class UpdateDialogRequest implements DialogRequest {
    public static final UpdateDialogRequest INSTANCE = new UpdateDialogRequest();

    private UpdateDialogRequest() {
    }
}
