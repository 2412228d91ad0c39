// Health Connect aggregation fallback processor (minified name): takes each record in range.
package d6;

public interface h_2 {
    void b(Object record);
}
