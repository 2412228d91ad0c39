// Compose animation FloatSpringSpec (renamed): a damped spring towards the target value, settled
// once offset and velocity are both within the visibility threshold.
package app.dispatch2;

public final class SpringFloatSpec implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Offset from the target after t seconds, starting at offset x0 with velocity v0. */
    private double offset(double t, double x0, double v0) {
        double w = Math.sqrt(stiffness), z = dampingRatio;
        if (z < 1) {
            double wd = w * Math.sqrt(1 - z * z);
            return Math.exp(-z * w * t) * (x0 * Math.cos(wd * t) + (v0 + z * w * x0) / wd * Math.sin(wd * t));
        }
        if (z == 1) {
            return (x0 + (v0 + w * x0) * t) * Math.exp(-w * t);
        }
        double r1 = -w * (z - Math.sqrt(z * z - 1)), r2 = -w * (z + Math.sqrt(z * z - 1));
        double c2 = (r1 * x0 - v0) / (r1 - r2);
        return (x0 - c2) * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + offset(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity));
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Compose differentiates in closed form; this takes a numeric difference of ±0.1 ms,
        // one-sided at t = 0.
        double t = playTimeNanos / 1e9, x0 = initialValue - targetValue, h = 1e-4;
        return (float) ((offset(t + h, x0, initialVelocity) - offset(Math.max(0, t - h), x0, initialVelocity)) / (t + h - Math.max(0, t - h)));
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // Compose estimates duration in closed form; this steps 1 ms until value and velocity
        // settle, capped at 60 s.
        long step = 1000000L;
        long t = 0;
        while (t < 60000000000L && (Math.abs(getValueFromNanos(t, initialValue, targetValue, initialVelocity) - targetValue) > visibilityThreshold
                || Math.abs(getVelocityFromNanos(t, initialValue, targetValue, initialVelocity)) > visibilityThreshold)) {
            t += step;
        }
        return t;
    }
}
