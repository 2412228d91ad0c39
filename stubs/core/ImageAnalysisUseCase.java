// CameraX ImageAnalysis use case (renamed). Stand-in: holds the analyzer that the camera
// stand-in (provider.ProcessProviderHolder) hands each frame to.
package core;

import java.util.concurrent.Executor;

public class ImageAnalysisUseCase {
    Executor executor;
    d0.a0_2 analyzer;

    public void setAnalyzer(Executor executor, d0.a0_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    /** Hands the frame to the analyzer on its executor; a frame nobody analyses is closed. */
    public void deliver(d0.f1_2 frame) {
        d0.a0_2 a = analyzer;
        if (a == null) {
            frame.close();
            return;
        }
        executor.execute(() -> a.b(frame));
    }
}
