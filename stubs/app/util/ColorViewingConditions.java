// androidx.core.content.res.ViewingConditions (renamed), handed on through CamAccess.
package app.util;

import androidx.core.content.res.CamAccess;

public final class ColorViewingConditions {
    public static final ColorViewingConditions DEFAULT = new ColorViewingConditions(CamAccess.defaultConditions());
    final Object conditions;

    private ColorViewingConditions(Object conditions) {
        this.conditions = conditions;
    }
}
