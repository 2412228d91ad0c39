package app.prim;

import app.core.Telemetry;

import kotlin.ranges.RangesKt;

import net.galverex.app.App;

/**
 * Merged statics: the float clamp NoiseService uses and the start-up telemetry hook App calls.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** Telemetry.init: install id, version change count and the crash handler. */
    public static void init(App app) throws java.io.IOException {
        Telemetry.INSTANCE.init(app);
    }

    /** coerceIn: min when value is below it, max when above it. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
