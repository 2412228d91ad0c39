package c2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import app.sync.GoalRow;

import net.galverex.app.widget.WidgetConfigActivity;

/** Zero-argument lambdas sharing a class: {@code kind} picks the body, {@code number} is the captured int. */
public final class a0_2 implements va.a_2 {
    public final int number;
    public final int kind;
    public final Object captured;

    /** A goal bar's progress: progress over the row's target. */
    public a0_2(int progress, GoalRow row) {
        this(progress, 0, row);
    }

    public a0_2(int number, int kind, Object captured) {
        this.number = number;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3: {
                // A placed home widget's row opens that widget's settings; the actions are the
                // activity hosting the screen.
                Context context = (Context) this.captured;
                context.startActivity(new Intent(context, WidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.number));
                return ha.o_2.a;
            }
            default: {
                GoalRow row = (GoalRow) this.captured;
                return Float.valueOf(row.target > 0 ? (float) this.number / row.target : 0.0F);
            }
        }
    }
}
