// Health Connect aggregation fallback of the real client (minified name): K the time range
// (d6.r_2), L the processor (d6.h_2) that takes each record in it.
package l8;

public final class c_2 {
    public final Object K;
    public final Object L;

    public c_2(Object range, Object processor) {
        this.K = range;
        this.L = processor;
    }
}
