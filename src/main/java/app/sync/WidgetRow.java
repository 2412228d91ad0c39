/*
 * Holds one widget row of twelve values; this is the row class bound by the default kind of
 * UpdateStatementAdapter. The constructor stores the values as given, and copy$default builds a
 * fresh row from an existing one. equals, hashCode and toString all use every field.
 */
package app.sync;

public final class WidgetRow {
    public final String id;
    public final String type;
    public final String widgetId;
    public final String title;
    public final String widgetName;
    public final String embedUrl;
    public final String coverUrl;
    public final int width;
    public final int height;
    public final long updatedAt;
    public final boolean pending;
    public final boolean deleted;

    /**
     * All seven String parameters go through wa.j.e with their own names before any field is set;
     * the int, long and boolean values have no such call.
     */
    public WidgetRow(String id, String type, String widgetId, String title, String widgetName, String embedUrl, String coverUrl, int width, int height, long updatedAt, boolean pending, boolean deleted) {
        wa.j.e(id, "id");
        wa.j.e(type, "type");
        wa.j.e(widgetId, "widgetId");
        wa.j.e(title, "title");
        wa.j.e(widgetName, "widgetName");
        wa.j.e(embedUrl, "embedUrl");
        wa.j.e(coverUrl, "coverUrl");
        this.id = id;
        this.type = type;
        this.widgetId = widgetId;
        this.title = title;
        this.widgetName = widgetName;
        this.embedUrl = embedUrl;
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
        this.updatedAt = updatedAt;
        this.pending = pending;
        this.deleted = deleted;
    }

    // Copies the row with pending cleared; bit 0x800 of the mask keeps the deleted flag.
    public static WidgetRow copy$default(WidgetRow widgetRow, int mask) {
        // Fields other than pending and deleted are taken from the source row unchanged, and the
        // source row itself is not modified.
        String id = widgetRow.id;
        String type = widgetRow.type;
        String widgetId = widgetRow.widgetId;
        String title = widgetRow.title;
        String widgetName = widgetRow.widgetName;
        String embedUrl = widgetRow.embedUrl;
        String coverUrl = widgetRow.coverUrl;
        int width = widgetRow.width;
        int height = widgetRow.height;
        long updatedAt = widgetRow.updatedAt;
        // Only bit 2048 of mask is tested. With mask 2048 a row whose deleted is true gives true;
        // mask 0 or 1 gives false, and other bits change nothing.
        boolean deleted = (mask & 2048) != 0 ? widgetRow.deleted : false;
        // The strings taken from an existing row go through wa.j.e here, and the constructor
        // passes them through it once more.
        wa.j.e(id, "id");
        wa.j.e(type, "type");
        wa.j.e(widgetId, "widgetId");
        wa.j.e(title, "title");
        wa.j.e(widgetName, "widgetName");
        wa.j.e(embedUrl, "embedUrl");
        wa.j.e(coverUrl, "coverUrl");
        // The result is a new object, so copying a row whose pending and deleted are both false
        // gives a row that equals the source.
        return new WidgetRow(id, type, widgetId, title, widgetName, embedUrl, coverUrl, width, height, updatedAt, false, deleted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetRow)) {
            return false;
        }
        WidgetRow widgetRow = (WidgetRow) obj;
        // Strings are compared through wa.j.a and primitives with ==, over all twelve fields in
        // declaration order.
        return wa.j.a(this.id, widgetRow.id)
                && wa.j.a(this.type, widgetRow.type)
                && wa.j.a(this.widgetId, widgetRow.widgetId)
                && wa.j.a(this.title, widgetRow.title)
                && wa.j.a(this.widgetName, widgetRow.widgetName)
                && wa.j.a(this.embedUrl, widgetRow.embedUrl)
                && wa.j.a(this.coverUrl, widgetRow.coverUrl)
                && this.width == widgetRow.width
                && this.height == widgetRow.height
                && this.updatedAt == widgetRow.updatedAt
                && this.pending == widgetRow.pending
                && this.deleted == widgetRow.deleted;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in type through coverUrl, then width, height,
        // updatedAt and pending, with 31 at each step. It then adds Boolean.hashCode(deleted), so
        // it uses the same fields as equals.
        return Boolean.hashCode(this.deleted) + qb.d_2.c(qb.d_2.b(a1.o0_2.b(this.height, a1.o0_2.b(this.width, a1.o0_2.c(a1.o0_2.c(a1.o0_2.c(a1.o0_2.c(a1.o0_2.c(a1.o0_2.c(this.id.hashCode() * 31, this.type, 31), this.widgetId, 31), this.title, 31), this.widgetName, 31), this.embedUrl, 31), this.coverUrl, 31), 31), 31), 31, this.updatedAt), 31, this.pending);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String type = this.type;
        String widgetId = this.widgetId;
        String title = this.title;
        String widgetName = this.widgetName;
        String embedUrl = this.embedUrl;
        String coverUrl = this.coverUrl;
        int width = this.width;
        int height = this.height;
        long updatedAt = this.updatedAt;
        boolean pending = this.pending;
        boolean deleted = this.deleted;
        // Labels follow the field names and values are appended in declaration order, for example
        // WidgetRow(id=w1, type=..., deleted=false).
        StringBuilder builder = w.q_2.e("WidgetRow(id=", id, ", type=", type, ", widgetId=");
        builder.append(widgetId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", widgetName=");
        builder.append(widgetName);
        builder.append(", embedUrl=");
        builder.append(embedUrl);
        builder.append(", coverUrl=");
        builder.append(coverUrl);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", pending=");
        builder.append(pending);
        builder.append(", deleted=");
        builder.append(deleted);
        builder.append(")");
        return builder.toString();
    }
}
