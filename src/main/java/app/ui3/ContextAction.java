package app.ui3;

import android.content.Context;

import app.core.Language;

/** The mini player's card: kind 5 opens the music page under its title. */
public final class ContextAction implements va.a_2 {
    public final int kind;
    public final Context context;
    public final FocusActions actions;

    public ContextAction(int kind, Context context, FocusActions actions) {
        this.kind = kind;
        this.context = context;
        this.actions = actions;
    }

    @Override
    public final Object a() {
        this.actions.openEditor("/music", Language.getString2(this.context, "music.title"));
        return ha.o_2.a;
    }
}
