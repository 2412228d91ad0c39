package k1;

import android.content.res.Resources;

/** Stand-in for Compose's LazyListMeasureResult (the list's layout info): i = the density it was measured with. */
public final class p_2 {
    public final q4.c_2 i = new q4.c_2() {
        @Override
        public float b() {
            return Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float m() {
            return Resources.getSystem().getConfiguration().fontScale;
        }
    };
}
