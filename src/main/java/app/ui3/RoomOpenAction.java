/*
 * No-argument action that records a room as recent and then opens its editor path; kind, fixed by
 * which constructor is used, decides whether a null room id is skipped.
 */
package app.ui3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomOpenAction implements va.a_2 {
    public final int kind;
    public final Context context;
    public final String roomId;
    public final FocusActions actions;

    public RoomOpenAction(Context context, String str, FocusActions focusActions) {
        this.kind = 1;
        this.context = context;
        this.roomId = str;
        this.actions = focusActions;
    }

    public RoomOpenAction(String str, Context context, FocusActions focusActions) {
        this.kind = 0;
        this.roomId = str;
        this.context = context;
        this.actions = focusActions;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int mode = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusActions focusActions = this.actions;
        String id = this.roomId;
        Context ctx = this.context;
        switch (mode) {
            case 0:
                if (id != null) {
                    // saveRecentRoom runs first, so an exception it rethrows stops openEditor from
                    // being called.
                    RoomStore.saveRecentRoom(ctx, id);
                    focusActions.openEditor("/focus/rooms/" + id, "");
                }
                return unit;
            default:
                // There is no null check here: a null roomId reaches saveRecentRoom, whose
                // parameter check throws before openEditor runs.
                RoomStore.saveRecentRoom(ctx, id);
                focusActions.openEditor("/focus/rooms/" + id, "");
                return unit;
        }
    }
}
