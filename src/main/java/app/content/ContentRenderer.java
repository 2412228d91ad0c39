/*
 * Takes the context and colors from AndroidCompositionLocals_androidKt.b and Theme.ThemeLocal, and
 * the current State from UpdateManager's state holder. It then hands them, with the three
 * callbacks, to a new UpdateContent that is drawn at once.
 */
package app.content;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui3.Theme;
import app.ui3.WsColors;
import app.update.ContentLambda;
import app.update.State;
import app.update.UpdateContent;
import app.update.UpdateManager;

/**
 * The update panel's action row: the buttons UpdateContent draws for the current update state
 * (install, retry and browser, cancel), recomposed as the state changes.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static final void render(boolean isFbeEnabled, va.a_2 primaryAction, va.a_2 onBrowse, va.c_2 onRetry,
            i2.s_2 composer, int changed) {
        composer.X(-1523470184);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
        // The State is taken afresh on each run; current.release is passed beside the wrapped
        // state.
        State current = (State) i2.b_2.j(UpdateManager.INSTANCE.getStateHolder(), composer).getValue();
        new UpdateContent(primaryAction, onBrowse, isFbeEnabled, colors, context, i2.b_2.r(current), onRetry,
                current.release).j(composer, 0);
        i2.t1_2 scope = composer.r();
        // Only when the composer gives back a scope is a ContentLambda stored, holding the same
        // arguments and changed so render can run again.
        if (scope != null) {
            scope.d = new ContentLambda(isFbeEnabled, primaryAction, onBrowse, onRetry, changed, 0);
        }
    }
}
