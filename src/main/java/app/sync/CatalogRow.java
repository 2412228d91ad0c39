/*
 * Immutable record of one catalog entry, with fifteen public final fields set once in the
 * constructor, value equality, a matching hash and a readable text form. The constructor rejects
 * null for every String field, so equals and hashCode can call methods on those fields without
 * null checks; the boolean and int fields need no check. equals, hashCode and toString all walk
 * the fields in declaration order. A new field must be added to all three and to the constructor,
 * or equal rows could hash differently.
 */
package app.sync;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogRow {
    public final String id;
    public final String lang;
    public final String type;
    public final String slug;
    public final String name;
    public final String summary;
    public final String categories;
    public final String cover;
    public final String embedTemplate;
    public final boolean pro;
    public final int width;
    public final int height;
    public final int rank;
    public final String region;
    public final String createdAt;

    /**
     * Parameter order matches field order. Each String argument is checked before any field is
     * assigned, so a null argument throws and no partly built row is left behind.
     */
    public CatalogRow(String id, String lang, String type, String slug, String name, String summary, String categories, String cover, String embedTemplate, boolean pro, int width, int height, int rank, String region, String createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(embedTemplate, "embedTemplate");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.lang = lang;
        this.type = type;
        this.slug = slug;
        this.name = name;
        this.summary = summary;
        this.categories = categories;
        this.cover = cover;
        this.embedTemplate = embedTemplate;
        this.pro = pro;
        this.width = width;
        this.height = height;
        this.rank = rank;
        this.region = region;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
    // Identity shortcut that skips the fifteen field comparisons when a row is compared with
    // itself.
    if (this == obj) {
        return true;
    }
    // instanceof is false for null, so equals(null) returns false here; the class is final, so no
    // subclass can be passed.
    if (!(obj instanceof CatalogRow)) {
        return false;
    }
    CatalogRow catalogRow = (CatalogRow) obj;
    // Fields are compared in declaration order and the first mismatch returns false.
    // Intrinsics.areEqual compares by equals, so two distinct String objects with the same text
    // match.
    if (!Intrinsics.areEqual(this.id, catalogRow.id)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.lang, catalogRow.lang)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.type, catalogRow.type)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.slug, catalogRow.slug)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.name, catalogRow.name)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.summary, catalogRow.summary)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.categories, catalogRow.categories)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.cover, catalogRow.cover)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.embedTemplate, catalogRow.embedTemplate)) {
        return false;
    }
    // The boolean and int fields compare by value with !=, and region and createdAt follow last.
    if (this.pro != catalogRow.pro) {
        return false;
    }
    if (this.width != catalogRow.width) {
        return false;
    }
    if (this.height != catalogRow.height) {
        return false;
    }
    if (this.rank != catalogRow.rank) {
        return false;
    }
    if (!Intrinsics.areEqual(this.region, catalogRow.region)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.createdAt, catalogRow.createdAt)) {
        return false;
    }
    return true;
}

@Override
    public int hashCode() {
        // Seeds with id.hashCode() * 31, passes 31 to each helper as it folds lang through rank,
        // then region, and adds createdAt's hash outside the chain. These are the same fifteen
        // fields equals compares, so keep the two lists in step.
        return this.createdAt.hashCode() + PrefsHelper.combineStringHash(PrefsHelper.combineIntHash(this.rank, PrefsHelper.combineIntHash(this.height, PrefsHelper.combineIntHash(this.width, Util.combineBooleanHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(this.id.hashCode() * 31, this.lang, 31), this.type, 31), this.slug, 31), this.name, 31), this.summary, 31), this.categories, 31), this.cover, 31), this.embedTemplate, 31), 31, this.pro), 31), 31), 31), this.region, 31);
    }

    @Override
    public String toString() {
        // Builds text of the form CatalogRow(id=…, lang=…, …, createdAt=…); the closing
        // parenthesis is appended by the final helper call, which also returns the string.
        StringBuilder sb = FileNames.startBuilder("CatalogRow(id=", this.id, ", lang=", this.lang, ", type=");
    Util.appendAll(sb, this.type, ", slug=", this.slug, ", name=");
    Util.appendAll(sb, this.name, ", summary=", this.summary, ", categories=");
    Util.appendAll(sb, this.categories, ", cover=", this.cover, ", embedTemplate=");
    sb.append(this.embedTemplate);
    sb.append(", pro=");
    sb.append(this.pro);
    sb.append(", width=");
    sb.append(this.width);
    sb.append(", height=");
    sb.append(this.height);
    sb.append(", rank=");
    sb.append(this.rank);
    sb.append(", region=");
    sb.append(this.region);
    sb.append(", createdAt=");
    return PrefsHelper.appendAndFinish(sb, this.createdAt, ")");
}
}
