// Compose animation VectorizedFloatAnimationSpec (renamed): runs one FloatSpec per dimension of a
// vector; the specs come from the merged WebViewAdapter (getFrame = Animations.get).
package model;

import app.dispatch2.FloatSpec;
import app.dispatch2.HabitDao;
import app.dispatch2.VectorSpec;

import webview.compat.WebViewAdapter;

public final class FloatSpecAdapter implements VectorSpec {
    private final WebViewAdapter anims;

    public FloatSpecAdapter(WebViewAdapter anims) {
        this.anims = anims;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long measure(HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        long max = 0;
        for (int i = 0; i < initial.size(); i++) {
            max = Math.max(max, anims.getFrame(i).getDurationNanos(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return max;
    }

    /**
     * In this stub, interpolate, extrapolate and blend each return a new vector on every call,
     * whereas Compose's VectorizedFloatAnimationSpec keeps one vector for each of these and
     * refills it on each call.
     */
    @Override
    public HabitDao interpolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        float[] out = new float[initial.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = anims.getFrame(i).getValueFromNanos(playTime, initial.get(i), target.get(i), initialVelocity.get(i));
        }
        return new Values(out);
    }

    @Override
    public HabitDao extrapolate(long playTime, HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        float[] out = new float[initial.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = anims.getFrame(i).getVelocityFromNanos(playTime, initial.get(i), target.get(i), initialVelocity.get(i));
        }
        return new Values(out);
    }

    @Override
    public HabitDao blend(HabitDao initial, HabitDao target, HabitDao initialVelocity) {
        float[] out = new float[initial.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = anims.getFrame(i).getEndVelocity(initial.get(i), target.get(i), initialVelocity.get(i));
        }
        return new Values(out);
    }

    private static final class Values extends HabitDao {
        private final float[] values;

        Values(float[] values) {
            this.values = values;
        }

        @Override
        public float get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
