// CameraX processing SurfaceEdge (renamed): one edge of the surface graph.
package processing;

public final class SurfaceEdge {
}
