/*
 * Immutable record holding four strings (key, lang, type, name) and an int rank, with value
 * equality over all five fields, a matching hash and a text form. The constructor rejects null for
 * each String argument.
 */
package app.sync;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRow {
    public final String key;
    public final String lang;
    public final String type;
    public final String name;
    public final int rank;

    /**
     * rank comes first here, unlike the field order, so positional callers must not follow the
     * declaration order.
     */
    public CategoryRow(int rank, String key, String lang, String type, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.lang = lang;
        this.type = type;
        this.name = name;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof CategoryRow)) {
        return false;
    }
    CategoryRow categoryRow = (CategoryRow) obj;
    if (!Intrinsics.areEqual(this.key, categoryRow.key)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.lang, categoryRow.lang)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.type, categoryRow.type)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.name, categoryRow.name)) {
        return false;
    }
    // rank is checked last as a plain int comparison.
    if (this.rank != categoryRow.rank) {
        return false;
    }
    return true;
}

@Override
    public int hashCode() {
        // Seeds with key.hashCode() * 31, folds lang, type and name, then adds rank's hash. These
        // are the same five fields equals uses.
        return Integer.hashCode(this.rank) + PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(this.key.hashCode() * 31, this.lang, 31), this.type, 31), this.name, 31);
    }

    @Override
    public String toString() {
        // Produces CategoryRow(key=…, lang=…, type=…, name=…, rank=…).
        StringBuilder sb = FileNames.startBuilder("CategoryRow(key=", this.key, ", lang=", this.lang, ", type=");
    Util.appendAll(sb, this.type, ", name=", this.name, ", rank=");
    sb.append(this.rank);
    sb.append(")");
    return sb.toString();
}
}
