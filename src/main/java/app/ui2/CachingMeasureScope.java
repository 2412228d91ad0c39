/*
 * Wraps a measure scope together with the FocusSession that owns it. Every r3.p0_2 method is
 * forwarded unchanged to measureScope. getPlaceables adds subcomposition of items by index. It
 * first asks placeablesCache for the index. On a null result, it takes the key and content type
 * from itemProvider, subcomposes with the measure function the owner supplies for that index, and
 * stores the resulting list under the index before returning it.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import r3.m1_2;
import r3.o0_2;

public final class CachingMeasureScope implements r3.p0_2 {
    public final FocusSession owner;
    public final m1_2 measureScope;
    public final HabitState itemProvider;
    public final x0.u_2 placeablesCache;

    public CachingMeasureScope(FocusSession owner, m1_2 measureScope) {
        this.owner = owner;
        this.measureScope = measureScope;
        // Taken once from owner.itemFactory at construction, so getPlaceables reads keys and
        // content types from this same provider for the life of the object.
        itemProvider = (HabitState) owner.itemFactory.a();
        x0.k_2.a();
        placeablesCache = new x0.u_2();
    }

    @Override
    public final o0_2 n(int i, int i2, Map map, va.c_2 function1, va.c_2 function12) {
        return this.measureScope.n(i, i2, map, function1, function12);
    }

    @Override
    public final float I(long j) {
        return this.measureScope.I(j);
    }

    @Override
    public final float o0(int i) {
        return this.measureScope.o0(i);
    }

    @Override
    public final long i0(float f) {
        return this.measureScope.i0(f);
    }

    @Override
    public final float B(float f) {
        return this.measureScope.B(f);
    }

    @Override
    public final int O(float f) {
        return this.measureScope.O(f);
    }

    @Override
    public final long W(long j) {
        return this.measureScope.W(j);
    }

    @Override
    public final long z(long j) {
        return this.measureScope.z(j);
    }

    @Override
    public final float a0(long j) {
        return this.measureScope.a0(j);
    }

    @Override
    public final float t0(float f) {
        return this.measureScope.t0(f);
    }

    @Override
    public final long y(float f) {
        return this.measureScope.y(f);
    }

    @Override
    public final float b() {
        return this.measureScope.b();
    }

    @Override
    public final float m() {
        return this.measureScope.m();
    }

    @Override
    public final boolean v() {
        return this.measureScope.v();
    }

    @Override
    public final q4.m_2 getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    /**
     * Returns the list already stored for index when placeablesCache yields one, so a repeated
     * call for the same index skips subcomposition while that entry remains.
     */
    public final List getPlaceables(int index) {
        List placeables = (List) placeablesCache.b(index);
        if (placeables != null) {
            return placeables;
        }
        HabitState itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        // The key goes to both measureScope.H and owner.measureFunctionFor, while the content type
        // and index go only to measureFunctionFor.
        List subcompose = measureScope.H(key, owner.measureFunctionFor(index, key, contentType));
        placeablesCache.h(index, subcompose);
        return subcompose;
    }

    @Override
    public final o0_2 x(int i, int i2, Map map, va.c_2 function1) {
        return this.measureScope.x(i, i2, map, function1);
    }
}
