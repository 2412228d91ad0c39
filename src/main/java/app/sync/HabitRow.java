/*
 * Holds one habit with id, name, emoji, rank and definition. Rows are compared by all five fields,
 * hashed from the same five, and printed in that order.
 */
package app.sync;

public final class HabitRow {
    public final String id;
    public final String name;
    public final String emoji;
    public final int rank;
    public final String definition;

    /**
     * rank comes first in the parameter list although it is the fourth field, and the definition
     * parameter goes through wa.j.e under the name def.
     */
    public HabitRow(int rank, String id, String name, String emoji, String definition) {
        wa.j.e(id, "id");
        wa.j.e(name, "name");
        wa.j.e(emoji, "emoji");
        wa.j.e(definition, "def");
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.rank = rank;
        this.definition = definition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitRow)) {
            return false;
        }
        HabitRow habitRow = (HabitRow) obj;
        return wa.j.a(this.id, habitRow.id)
                && wa.j.a(this.name, habitRow.name)
                && wa.j.a(this.emoji, habitRow.emoji)
                && this.rank == habitRow.rank
                && wa.j.a(this.definition, habitRow.definition);
    }

    @Override
    public final int hashCode() {
        // Folds name, emoji and rank onto id.hashCode() * 31 with 31 at each step, then adds
        // definition.hashCode().
        return this.definition.hashCode() + a1.o0_2.b(this.rank, a1.o0_2.c(a1.o0_2.c(this.id.hashCode() * 31, this.name, 31), this.emoji, 31), 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String emoji = this.emoji;
        int rank = this.rank;
        String definition = this.definition;
        StringBuilder builder = w.q_2.e("HabitRow(id=", id, ", name=", name, ", emoji=");
        builder.append(emoji);
        builder.append(", rank=");
        builder.append(rank);
        // definition is printed under the label def, and the final call appends it and the closing
        // parenthesis and returns the string.
        builder.append(", def=");
        return a1.o0_2.n(builder, definition, ")");
    }
}
