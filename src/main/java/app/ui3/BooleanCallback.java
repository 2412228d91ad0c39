package app.ui3;

import app.sync.CatalogRow;
import kotlin.jvm.functions.Function2;

/** A library card's edit (kind 0) and remove (kind 1) buttons: the row and whether it is the remove to the listener. */
public final class BooleanCallback implements va.a_2 {
    public final Function2 listener;
    public final CatalogRow row;
    public final int kind;

    public BooleanCallback(Function2 listener, CatalogRow row, int kind) {
        this.listener = listener;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.listener.invoke(this.row, Boolean.valueOf(this.kind == 1));
        return ha.o_2.a;
    }
}
