/*
 * Turns a CachingMeasureScope and a long max into an o0_2; tag 0 of ComposeContent passes one to
 * LayoutHost.
 */
package app.ui2;

import r3.o0_2;

public interface MeasureFunction {
    o0_2 measure(CachingMeasureScope scope, long max);
}
