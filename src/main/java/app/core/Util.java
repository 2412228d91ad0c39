/*
 * Static helpers shared across the app: hash combiners, a preferences lookup, string builders,
 * zero-triggered null-pointer throws, two composer and map helpers, and a resource closer. None of
 * them keeps state; each works only on its arguments.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Util {
    /**
     * Adds the value's hash to the running hash and then multiplies. For example,
     * combineBooleanHash(0, 31, true) = (1231 + 0) * 31 = 38161.
     */
    public static final int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static final int combineLongHash(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static final int combineBooleanHash(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Reads the preferences through the application context rather than the given one; str2 is
     * passed to the non-null check on the result.
     */
    public static final SharedPreferences getPrefs(int i, Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(str, i);
        wa.j.d(sharedPreferences, str2);
        return sharedPreferences;
    }

    public static final e5.c_2 createTracker(String str) {
        q3.a_2.c(str);
        return new e5.c_2();
    }

    public static final String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static final String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Throws when the value is 0; any nonzero value returns without effect.
     */
    public static final void throwNpeIfZero(int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            wa.j.j(nullPointerException, wa.j.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Calls g0 with the boxed i first, then b with i2 and nodeSetter, in that order.
     */
    public static final void setupComposition(int i, i2.s_2 composer, int i2, t3.h_2 nodeSetter) {
        composer.g0(Integer.valueOf(i));
        composer.b(i2, nodeSetter);
    }

    /**
     * Both ints are boxed through y9.j.b before being stored. If str equals str2, the second put
     * replaces the first, so only i2 remains.
     */
    public static final void putIntValues(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, y9.j.b(i));
        hashMap.put(str2, y9.j.b(i2));
    }

    /**
     * Same zero test as throwNpeIfZero, but the exception carries a message built from str.
     */
    public static final void checkNotNullMessage(String str, int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(wa.j.h(str));
            wa.j.j(nullPointerException, wa.j.class.getName());
            throw nullPointerException;
        }
    }

    public static final void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    // Releases resources that may not implement AutoCloseable on older platform versions.
    public static final void closeResource(Object rowReader) throws Exception {
        // AutoCloseable is tested first, so a type that also matches a later branch is closed
        // through close. A type matching no branch causes an IllegalArgumentException.
        if (rowReader instanceof AutoCloseable) {
            ((AutoCloseable) rowReader).close();
            return;
        }
        if (rowReader instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) rowReader;
            // The shared common pool is never shut down, and an executor that has already
            // terminated is left alone.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean zIsTerminated = executorService.isTerminated();
                if (!zIsTerminated) {
                    executorService.shutdown();
                    boolean z = false;
                    // Waits in one-day steps until the executor terminates. The first interrupt
                    // switches to shutdownNow; later interrupts are absorbed and the loop keeps
                    // waiting.
                    while (!zIsTerminated) {
                        try {
                            zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    }
                    if (z) {
                        // Restores the interrupt status that the loop swallowed, so the caller can
                        // still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (rowReader instanceof TypedArray) {
            ((TypedArray) rowReader).recycle();
            return;
        }
        if (rowReader instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) rowReader).release();
            return;
        }
        if ((Object) rowReader instanceof MediaDrm) {
            ((MediaDrm) (Object) rowReader).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
