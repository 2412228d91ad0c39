/*
 * A value type wrapping a path string. Equality compares paths with the null-safe
 * Intrinsics.areEqual, so routes with equal paths are equal. toString returns a1.o0_2.k applied to
 * "Web(path=", the path and ")".
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class WebRoute extends DashboardKt {
    public final String path;

    public WebRoute(String str) {
        this.path = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebRoute)) {
            return false;
        }
        WebRoute webRoute = (WebRoute) obj;
        if (!Intrinsics.areEqual(this.path, webRoute.path)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        return a1.o0_2.k("Web(path=", this.path, ")");
    }
}
