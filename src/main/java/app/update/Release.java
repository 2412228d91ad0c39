/*
 * Holds one downloadable release: version name and code, sha256 text, size, url, notes, minimum
 * version code and reinstall flag. equals compares all eight fields. hashCode folds the same
 * fields in declaration-like order with multiplier 31. State keeps one instance and writes these
 * fields out in toJson.
 */
package app.update;

import app.core.Util;
import app.dispatch2.PrefsHelper;

public final class Release {
    public final int minVersionCode;
    public final String notes;
    public final boolean reinstall;
    public final String sha256;
    public final long size;
    public final String url;
    public final int versionCode;
    public final String versionName;

    public Release(String versionName, int versionCode, String sha256, long size, String url, String notes, int minVersionCode, boolean reinstall) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.sha256 = sha256;
        this.size = size;
        this.url = url;
        this.notes = notes;
        this.minVersionCode = minVersionCode;
        this.reinstall = reinstall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Release)) {
            return false;
        }
        Release release = (Release) other;
        // String fields are compared through wa.j.a and primitive fields with ==. Any field that
        // differs makes the two releases unequal.
        return wa.j.a(this.versionName, release.versionName) && this.versionCode == release.versionCode && wa.j.a(this.sha256, release.sha256) && this.size == release.size && wa.j.a(this.url, release.url) && wa.j.a(this.notes, release.notes) && this.minVersionCode == release.minVersionCode && this.reinstall == release.reinstall;
    }

    @Override
    public final int hashCode() {
        // The hash starts from versionName.hashCode() * 31, then folds in versionCode, sha256 and
        // size. versionName is dereferenced directly, so it must not be null when hashing.
        int iCombineLongHash = Util.combineLongHash(PrefsHelper.combineStringHash(PrefsHelper.combineIntHash(this.versionCode, this.versionName.hashCode() * 31, 31), this.sha256, 31), 31, this.size);
        // url, notes and minVersionCode are folded next, and reinstall's Boolean hash is added
        // last. Changing the order changes the values but not the equal-objects-equal-hashes rule.
        return Boolean.hashCode(this.reinstall) + PrefsHelper.combineIntHash(this.minVersionCode, PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(iCombineLongHash, this.url, 31), this.notes, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Release(versionName=");
        builder.append(this.versionName);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", size=");
        builder.append(this.size);
        // qb.d_2.l receives the url and notes labels and values between size and minVersionCode,
        // so the output keeps the field order.
        qb.d_2.l(builder, ", url=", this.url, ", notes=", this.notes);
        return builder.append(", minVersionCode=").append(this.minVersionCode).append(", reinstall=").append(this.reinstall).append(")").toString();
    }
}
