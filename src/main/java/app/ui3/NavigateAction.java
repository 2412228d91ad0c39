/*
 * A zero-argument action that opens one fixed in-app page through FocusActions.openEditor, chosen
 * by variant. Variant 0 opens the help docs, 1 together, 2 spaces, 3 connections, 4 the about
 * page, and any other value the music page. Each branch first looks up its title text by key
 * through Language.getString2, using the stored context and no format arguments, so that context
 * must still be usable when the action runs.
 */
package app.ui3;

import android.content.Context;
import app.core.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements va.a_2 {
    public final int variant;
    public final FocusActions navigator;
    public final Context context;

    public NavigateAction(int i, Context context, FocusActions focusActions) {
        this.variant = i;
        this.navigator = focusActions;
        this.context = context;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        FocusActions focusActions = this.navigator;
        Context context = this.context;
        // Any negative variant or any value above 4 falls through to the music page, so a new page
        // needs its own case placed before default.
        switch (i) {
            case 0: {
                String title = Language.getString2(context, "about.help", new ha.h_2[0]);
                focusActions.openEditor("/docs/start-page/android", title);
                break;
            }
            case 1: {
                String title = Language.getString2(context, "together.title", new ha.h_2[0]);
                focusActions.openEditor("/pet/together", title);
                break;
            }
            case 2: {
                String title = Language.getString2(context, "me.spaces", new ha.h_2[0]);
                focusActions.openEditor("/app/spaces", title);
                break;
            }
            case 3: {
                String title = Language.getString2(context, "me.connections", new ha.h_2[0]);
                focusActions.openEditor("/user?tab=countConnect", title);
                break;
            }
            case 4: {
                String title = Language.getString2(context, "about.page", new ha.h_2[0]);
                focusActions.openEditor("/android", title);
                break;
            }
            default: {
                String title = Language.getString2(context, "music.title", new ha.h_2[0]);
                focusActions.openEditor("/music", title);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
