package app.core;

import java.util.Objects;

import app.update.Release;

/** State carrying a pending release and whether the update is forced. */
public final class UpdateInfo extends OperationDao {
    /**
     * Equality, hash and text all use both the release and the force flag.
     */
    public final Release relation;
    public final boolean force;

    public UpdateInfo(Release relation, boolean force) {
        this.relation = relation;
        this.force = force;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateinfo = (UpdateInfo)obj;
        // Objects.equals lets two null releases count as equal.
        if (!Objects.equals(relation, updateinfo.relation)) {
            return false;
        }
        return force == updateinfo.force;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so forced and unforced updates
        // of one release hash apart.
        return Boolean.hashCode(force) + relation.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder basestringbuilder = new StringBuilder("Update(rel=");
        basestringbuilder.append(relation);
        basestringbuilder.append(", force=");
        basestringbuilder.append(force);
        basestringbuilder.append(')');
        return basestringbuilder.toString();
    }
}
