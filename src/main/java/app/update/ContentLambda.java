/*
 * Stores the arguments for one ContentRenderer.render call so the render can run later as a
 * two-argument function. j casts its first argument to the composer type s_2, ignores the second
 * argument, and uses the flags saved at construction.
 */
package app.update;

import app.content.ContentRenderer;

import i2.s_2;

public final class ContentLambda implements va.e_2 {
    // Variant tag; every variant renders the same content.
    public final int classId;
    public final boolean isFbeEnabled;
    public final va.a_2 firstAction;
    public final va.a_2 secondAction;
    public final va.c_2 onResult;
    public final int changed;

    public ContentLambda(boolean isFbeEnabled, va.a_2 firstAction, va.a_2 secondAction, va.c_2 onResult, int changed, int classId) {
        this.classId = classId;
        this.isFbeEnabled = isFbeEnabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The stored flags get their lowest bit set before i2.b_2.z; for example, changed 6 is
        // passed as 7.
        ContentRenderer.render(this.isFbeEnabled, this.firstAction, this.secondAction, this.onResult, (s_2) obj, i2.b_2.z(this.changed | 1));
        return ha.o_2.a;
    }
}
