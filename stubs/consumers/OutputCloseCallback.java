// CameraX output close listener (merged lambda; kinds 1 and 2): drops the output's surface.
package consumers;

import java.util.Map;

public final class OutputCloseCallback implements androidx.core.util.Consumer<Object> {
    private final Map outputs;
    private final Object output;

    public OutputCloseCallback(int kind, Object processor, Object output) {
        this.outputs = kind == 2 ? ((dualeffects.DualTextureProcessor) processor).outputSurfaces
                : ((effects.TextureProcessor) processor).outputSurfaces;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        outputs.remove(output);
    }
}
