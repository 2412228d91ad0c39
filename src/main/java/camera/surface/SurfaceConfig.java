/*
 * Holds an immutable pairing of a primary and a secondary SurfaceEdge with a list of output
 * configurations, compared by value: equals and hashCode both cover all three fields, so two
 * instances built from equal edges and equal lists act as the same map key.
 */
package camera.surface;

import java.util.ArrayList;

import processing.SurfaceEdge;

public final class SurfaceConfig {
    public final SurfaceEdge primaryEdge;
    public final SurfaceEdge secondaryEdge;
    public final ArrayList outConfigs;

    /**
     * Both edges are required, and a null one fails at construction with a NullPointerException
     * naming it; the list reference is stored as given, not copied here.
     */
    public SurfaceConfig(SurfaceEdge surfaceEdge, SurfaceEdge surfaceEdge2, ArrayList arrayList) {
        if (surfaceEdge == null) {
            throw new NullPointerException("Null primarySurfaceEdge");
        }
        this.primaryEdge = surfaceEdge;
        if (surfaceEdge2 == null) {
            throw new NullPointerException("Null secondarySurfaceEdge");
        }
        this.secondaryEdge = surfaceEdge2;
        this.outConfigs = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceConfig) {
            SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
            if (this.primaryEdge.equals(surfaceConfig.primaryEdge) && this.secondaryEdge.equals(surfaceConfig.secondaryEdge) && this.outConfigs.equals(surfaceConfig.outConfigs)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return ((((this.primaryEdge.hashCode() ^ 1000003) * 1000003) ^ this.secondaryEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    public final String toString() {
        return "In{primarySurfaceEdge=" + this.primaryEdge + ", secondarySurfaceEdge=" + this.secondaryEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
