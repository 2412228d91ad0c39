// Stands in for androidx.autofill's UiVersions under its minified name: a = the inline UI versions
// this side can render (UiVersions.getUiVersions()).
package q;

import androidx.autofill.inline.UiVersions;

import java.util.HashSet;

public final class a_2 {
    public static final HashSet<String> a = new HashSet<>(UiVersions.getUiVersions());
}
