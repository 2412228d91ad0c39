/*
 * Runs one of three composable bodies chosen by kind, with the composer as invoke's first
 * argument; first, second and number carry that kind's inputs. Kinds 8 and 13 re-enter their
 * composables with changed, its lowest bit set, passed through i2.b_2.z. Kind 12 works out dark or
 * light and wraps WidgetConfigContent, given number and the activity, in AppTheme.
 */
package app.dispatch2;

import android.content.res.Configuration;

import app.core.AppHelpers;
import app.core.LoginConfirmation;
import app.sync2.WidgetUi;
import app.ui3.Theme;
import app.ui3.WidgetConfigContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.galverex.app.widget.WidgetConfigActivity;

/**
 * Composable lambdas (R8-merged), picked by kind. 8 restarts AppHelpers.showScanContent; 12 is
 * WidgetConfigActivity's content: the app theme (forced light or dark, else the system's) around
 * the widget picker; 13 restarts WidgetUi.PickerTile.
 */
public final class ConfigContent implements va.e_2 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * In this form changed copies number.
     */
    public ConfigContent(int number, int kind, Object first, Object second) {
        this.kind = kind;
        this.number = number;
        this.first = first;
        this.second = second;
        this.changed = number;
    }

    /**
     * The picker tile form: label, index, click handler and the caller's changed flags kept apart
     * from index.
     */
    public ConfigContent(Object label, int index, Object onClick, int changed, int kind) {
        this.kind = kind;
        this.number = index;
        this.first = label;
        this.second = onClick;
        this.changed = changed;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        switch (this.kind) {
            case 8:
                AppHelpers.showScanContent((LoginConfirmation) this.first, (Function1) this.second, composer, i2.b_2.z(this.changed | 1));
                break;
            case 12: {
                WidgetConfigActivity activity = (WidgetConfigActivity) this.second;
                Boolean forceDark = (Boolean) this.first;
                // A null first follows the system: night bits of uiMode equal to UI_MODE_NIGHT_YES
                // mean dark; true or false forces the theme either way.
                boolean dark = forceDark != null ? forceDark
                        : (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                Theme.AppTheme(dark, new q2.d_2(-1286420371, new WidgetConfigContent(this.number, 1, activity), true), composer, 0);
                break;
            }
            // Every kind other than 8 and 12 lands here, not only 13.
            default:
                WidgetUi.PickerTile((String) this.first, this.number, (va.a_2) this.second, composer, i2.b_2.z(this.changed | 1));
                break;
        }
        // Every kind returns Unit.
        return Unit.INSTANCE;
    }
}
