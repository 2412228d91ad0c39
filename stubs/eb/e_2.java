package eb;

import java.util.AbstractList;
import java.util.List;

/** Stands in for the group-values list of kotlin.text's MatchResult under its minified name. */
public final class e_2 extends AbstractList {
    public final List groups;

    public e_2(List groups) {
        this.groups = groups;
    }

    @Override
    public Object get(int index) {
        return groups.get(index);
    }

    @Override
    public int size() {
        return groups.size();
    }
}
