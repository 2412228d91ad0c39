/*
 * Runs one SQL statement with a list of arguments against a connection that arrives as an Object.
 * k casts that object to s7.a_2, gets a statement from connection.c0(sql), hands each element of
 * args to it at positions 1, 2, 3 and so on in list order, calls S and then closes the statement.
 * kind is fixed at construction and only decides how elements are handed over: kind 1 passes each
 * one as an int, and every other kind passes each one as a String.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;

public final class BindStatementAction implements va.c_2 {
    /**
     * Elements are read in iteration order; an empty list passes no arguments and still reaches S.
     */
    public final List args;
    public final int kind;
    public final String sql;

    public BindStatementAction(String sql, List list, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = list;
    }

    @Override
    public final Object k(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    List list = this.args;
                    s7.a_2 connection = (s7.a_2) obj;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0(this.sql);
                    try {
                        Iterator iterator = list.iterator();
                        // Positions start at 1, so for args ["a", "b"] the first element goes to
                        // position 1 and the second to position 2.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.m((String) iterator.next(), index);
                            index++;
                        }
                        statement.S();
                        return ha.o_2.a;
                    } finally {
                        // The finally block closes the statement whether binding, S or a cast
                        // throws.
                        statement.close();
                    }
                }
                case 1: {
                    List list = this.args;
                    s7.a_2 connection = (s7.a_2) obj;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0(this.sql);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            // Kind 1 casts each element to Number and narrows it with intValue, so
                            // a Long 5 is passed as 5, and an element that is not a Number throws
                            // ClassCastException.
                            statement.e(index, ((Number) iterator.next()).intValue());
                            index++;
                        }
                        statement.S();
                        return ha.o_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    List list = this.args;
                    s7.a_2 connection = (s7.a_2) obj;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0(this.sql);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.m((String) iterator.next(), index);
                            index++;
                        }
                        statement.S();
                        return ha.o_2.a;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    List list = this.args;
                    s7.a_2 connection = (s7.a_2) obj;
                    wa.j.e(connection, "_connection");
                    s7.c_2 statement = connection.c0(this.sql);
                    try {
                        Iterator iterator = list.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.m((String) iterator.next(), index);
                            index++;
                        }
                        statement.S();
                        return ha.o_2.a;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so this throw statement is never reached; it
            // only lets the catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception of the statement unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
