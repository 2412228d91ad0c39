package e2;

import android.widget.ProgressBar;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for material3's LinearProgressIndicator: b(progress, ...) shows a horizontal
 * ProgressBar at progress (a Function0 giving 0..1); colours, gap and stop indicator are not drawn.
 */
public final class g3_2 {
    private g3_2() {
    }

    public static void b(Object progress, u2.r_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, i2.s_2 composer, int changed, int defaults) {
        float value = ((Number) ((kotlin.jvm.functions.Function0<?>) progress).invoke()).floatValue();
        ProgressBar bar = new ProgressBar(composer.context(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(1000);
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, value)) * 1000));
        LayoutNode node = composer.emit(new LayoutNode(LayoutNode.VIEW));
        node.view = bar;
        node.modifier = (defaults & 2) != 0 || modifier == null ? u2.o_2.a : modifier;
    }
}
