package dialog;

/** A dialog MainActivity is asked to show (held in its dialogState; null while none is showing). */
public interface DialogRequest {
}
