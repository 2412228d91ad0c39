// CameraX PreviewConfig options (renamed): PREFERRED_MODE is the preview's implementation mode.
package base;

public final class EnqueueOperationContinuation {
    public static final OptionKey PREFERRED_MODE = new OptionKey("camerax.core.preview.implementationMode", Integer.class);
}
