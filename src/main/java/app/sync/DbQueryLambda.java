/*
 * Runs one of three SQL statements on the connection passed to k, each keyed by the two strings
 * captured at construction. Kind 0 looks up catalog by language and id, kind 1 looks up
 * habit_checks by habit and day, and any other kind deletes from habit_checks by habit and day.
 * The lookups read at most one row and return null when none matches. Each statement is closed in
 * a finally block, and any Throwable, checked or not, leaves k through sneakyThrow.
 */
package app.sync;

public final class DbQueryLambda implements va.c_2 {
    // three lambdas merged into one class, selected by kind
    public final int kind;
    /**
     * Bound to the first ? mark: the language for kind 0, the habit for the other kinds.
     */
    public final String lang;
    /**
     * Bound to the second ? mark: the catalog id for kind 0, the day for the other kinds.
     */
    public final String rowId;

    public DbQueryLambda(int kind, String lang, String rowId) {
        this.kind = kind;
        this.lang = lang;
        this.rowId = rowId;
    }

    @Override
    public final Object k(Object args) {
        try {
            switch (this.kind) {
                case 0: {
                    String language = this.lang;
                    String catalogId = this.rowId;
                    s7.a_2 connection = (s7.a_2) args;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0("SELECT * FROM catalog WHERE lang = ? AND id = ?");
                    CatalogRow catalogRow;
                    try {
                        // Position 1 gets the language and position 2 the id, following the order
                        // of the ? marks in the SQL.
                        statement.m(language, 1);
                        statement.m(catalogId, 2);
                        int idIndex = ya.a_2.x(statement, "id");
                        int langIndex = ya.a_2.x(statement, "lang");
                        int typeIndex = ya.a_2.x(statement, "type");
                        int slugIndex = ya.a_2.x(statement, "slug");
                        int nameIndex = ya.a_2.x(statement, "name");
                        int summaryIndex = ya.a_2.x(statement, "summary");
                        int categoriesIndex = ya.a_2.x(statement, "categories");
                        int coverIndex = ya.a_2.x(statement, "cover");
                        int embedTemplateIndex = ya.a_2.x(statement, "embedTemplate");
                        int proIndex = ya.a_2.x(statement, "pro");
                        int widthIndex = ya.a_2.x(statement, "width");
                        int heightIndex = ya.a_2.x(statement, "height");
                        int rankIndex = ya.a_2.x(statement, "rank");
                        int regionIndex = ya.a_2.x(statement, "region");
                        int createdAtIndex = ya.a_2.x(statement, "createdAt");
                        // When statement.S() returns false, the result is null. Otherwise one row
                        // is built and S is not called again, so any later matching rows are
                        // ignored.
                        if (statement.S()) {
                            String id = statement.n(idIndex);
                            String rowLang = statement.n(langIndex);
                            String type = statement.n(typeIndex);
                            String slug = statement.n(slugIndex);
                            String name = statement.n(nameIndex);
                            String summary = statement.n(summaryIndex);
                            String categories = statement.n(categoriesIndex);
                            String cover = statement.n(coverIndex);
                            String embedTemplate = statement.n(embedTemplateIndex);
                            // Integer columns are read as long. pro is true for any nonzero value,
                            // and width, height and rank are narrowed to int, so stored values
                            // outside the int range wrap.
                            boolean pro = ((int) statement.getLong(proIndex)) != 0;
                            int width = (int) statement.getLong(widthIndex);
                            int height = (int) statement.getLong(heightIndex);
                            int rank = (int) statement.getLong(rankIndex);
                            String region = statement.n(regionIndex);
                            String createdAt = statement.n(createdAtIndex);
                            catalogRow = new CatalogRow(id, rowLang, type, slug, name, summary, categories, cover, embedTemplate, pro, width, height, rank, region, createdAt);
                        } else {
                            catalogRow = null;
                        }
                    } finally {
                        // Closed on every path, including when reading a column throws.
                        statement.close();
                    }
                    return catalogRow;
                }
                case 1: {
                    String habit = this.lang;
                    String day = this.rowId;
                    s7.a_2 connection = (s7.a_2) args;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0("SELECT * FROM habit_checks WHERE habit = ? AND day = ?");
                    HabitCheckRow habitCheckRow;
                    try {
                        statement.m(habit, 1);
                        statement.m(day, 2);
                        int habitIndex = ya.a_2.x(statement, "habit");
                        int dayIndex = ya.a_2.x(statement, "day");
                        int doneIndex = ya.a_2.x(statement, "done");
                        int pendingIndex = ya.a_2.x(statement, "pending");
                        int countIndex = ya.a_2.x(statement, "count");
                        int atIndex = ya.a_2.x(statement, "at");
                        if (statement.S()) {
                            String habitValue = statement.n(habitIndex);
                            String dayValue = statement.n(dayIndex);
                            // done and pending use the same nonzero test as pro. at stays a full
                            // long, while count is narrowed to int.
                            boolean done = ((int) statement.getLong(doneIndex)) != 0;
                            boolean pending = ((int) statement.getLong(pendingIndex)) != 0;
                            int count = (int) statement.getLong(countIndex);
                            long at = statement.getLong(atIndex);
                            habitCheckRow = new HabitCheckRow(habitValue, dayValue, done, pending, count, at);
                        } else {
                            habitCheckRow = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return habitCheckRow;
                }
                // Every kind other than 0 and 1 lands here and deletes, so an unexpected kind
                // removes rows instead of reading them.
                default: {
                    String habit = this.lang;
                    String day = this.rowId;
                    s7.a_2 connection = (s7.a_2) args;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0("DELETE FROM habit_checks WHERE habit = ? AND day = ?");
                    try {
                        statement.m(habit, 1);
                        statement.m(day, 2);
                        statement.S();
                    } finally {
                        statement.close();
                    }
                    return ha.o_2.a;
                }
            }
        } catch (Throwable error) {
            // Rethrows error unchanged. The cast inside sneakyThrow is unchecked, so the declared
            // return value is never produced.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
