/*
 * Immutable value of five long counters. equals compares them field by field, and hashCode uses
 * the same fields, so equal objects give equal hash codes. toString prints them under the label
 * "Usage".
 */
package app.core;

public final class UsageStats2 {
    public final long db;
    public final long images;
    public final long widgets;
    public final long pages;
    public final long web;

    public UsageStats2(long db, long images, long widgets, long pages, long web) {
        super();
        this.db = db;
        this.images = images;
        this.widgets = widgets;
        this.pages = pages;
        this.web = web;
    }

    @Override
    public boolean equals(Object other) {
        if(this == ((Object)other)) {
            return true;
        }
        if(!(other instanceof UsageStats2)) {
            return false;
        }
        if(this.db != ((UsageStats2)other).db) {
            return false;
        }
        if(this.images != ((UsageStats2)other).images) {
            return false;
        }
        if(this.widgets != ((UsageStats2)other).widgets) {
            return false;
        }
        if(this.pages != ((UsageStats2)other).pages) {
            return false;
        }
        return this.web == ((UsageStats2)other).web;
    }

    @Override
    public int hashCode() {
        // Folds db, images, widgets and pages into result through Util.combineLongHash with
        // multiplier 31, then adds the hash of web last.
        int result = Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Long.hashCode(this.db) * 31, 31, this.images), 31, this.widgets), 31, this.pages);
        return Long.hashCode(this.web) + result;
    }

    @Override
    public String toString() {
        return "Usage(db=" + this.db + ", images=" + this.images + ", widgets=" + this.widgets + ", pages=" + this.pages + ", web=" + this.web + ")";
    }
}
