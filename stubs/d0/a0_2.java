// CameraX ImageAnalysis.Analyzer (minified name).
package d0;

public interface a0_2 {
    /** analyze: the analyzer must close the frame. */
    void b(f1_2 frame);
}
