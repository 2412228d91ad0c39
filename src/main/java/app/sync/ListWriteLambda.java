/*
 * Runs one list write for CatalogRepository on the connection passed to k. Kind 0 hands the rows
 * to primaryWriter, and every other kind hands them to secondaryWriter. The list captured at
 * construction is passed once per call.
 */
package app.sync;

import java.util.List;

public final class ListWriteLambda implements va.c_2 {
    // two lambdas merged into one class, selected by kind
    public final int kind;
    public final CatalogRepository owner;
    public final List rows;

    /**
     * kind comes last here, unlike in the other kind-selected classes in this package.
     */
    public ListWriteLambda(CatalogRepository owner, List rows, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rows = rows;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0:
                s7.a_2 connection = (s7.a_2) arg;
                wa.j.e(connection, "_connection");
                this.owner.primaryWriter.D(connection, this.rows);
                return ha.o_2.a;
            default:
                s7.a_2 connection2 = (s7.a_2) arg;
                wa.j.e(connection2, "_connection");
                this.owner.secondaryWriter.D(connection2, this.rows);
                return ha.o_2.a;
        }
    }
}
