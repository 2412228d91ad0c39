package i2;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in for Compose runtime statics as the Java files call them: Updater.set (w),
 * updateChangedFlags (z), CompositionLocalProvider (a), LaunchedEffect (e, f), collectAsState (j),
 * rememberCoroutineScope (k), derivedStateOf (n), mutableStateOf (r), produceState (s), snapshotFlow (x); and
 * {@link #call}, which runs a lambda whether it is a Kotlin function or a minified callback.
 */
public class b_2 {
    private static final String[] MINIFIED = {"a", "k", "j", "i", "m", "l"};

    /** Runs fn with args: a kotlin FunctionN by invoke, a minified callback by its one method. */
    public static Object call(Object fn, Object... args) {
        if (fn instanceof kotlin.jvm.functions.Function0 && args.length == 0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        if (fn instanceof kotlin.jvm.functions.Function1 && args.length == 1) {
            return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
        }
        if (fn instanceof kotlin.jvm.functions.Function2 && args.length == 2) {
            return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
        }
        if (fn instanceof kotlin.jvm.functions.Function3 && args.length == 3) {
            return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
        }
        if (fn instanceof kotlin.jvm.functions.Function4 && args.length == 4) {
            return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
        }
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, Object.class);
        try {
            Method m = fn.getClass().getMethod(MINIFIED[args.length], types);
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a " + args.length + "-argument lambda: " + fn, e);
        }
    }

    /** Runs a composable lambda: a Kotlin () -> Unit, or a Java one taking (composer, changed). */
    public static void content(Object fn, s_2 composer) {
        if (fn == null) {
            return;
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        } else {
            call(fn, composer, 0);
        }
    }

    /** Runs a composable lambda with a receiver scope: Kotlin (scope) -> Unit or Java (scope, composer, changed). */
    public static void content(Object fn, Object scope, s_2 composer) {
        if (fn == null) {
            return;
        }
        if (fn instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) fn).invoke(scope);
        } else {
            call(fn, scope, composer, 0);
        }
    }

    /** Updater.set: the node keeps its measure policy and modifier; locals and hashes are not kept. */
    public static void w(s_2 composer, Object value, t3.h_2 setter) {
        LayoutNode node = composer.node();
        if (setter == t3.i_2.e) {
            node.setPolicy(value);
        } else if (setter == t3.i_2.c) {
            node.modifier = (u2.r_2) value;
        }
    }

    public static void set(s_2 composer, Object value, t3.h_2 setter) {
        w(composer, value, setter);
    }

    /** updateChangedFlags */
    public static int z(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Object content, s_2 composer, int changed) {
        composer.provide(new Object[] {value}, () -> content(content, composer));
    }

    /** LaunchedEffect(key, block) */
    public static void e(s_2 composer, Object key, Object block) {
        composer.remember(Arrays.asList("effect", key), () -> new LaunchedEffectImpl(composer.scope(), block));
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Object block, s_2 composer) {
        composer.remember(Arrays.asList("effect", key1, key2), () -> new LaunchedEffectImpl(composer.scope(), block));
    }

    /** collectAsState of a StateFlow (or any Flow, starting from null). */
    public static s2_2 j(Object flow, s_2 composer) {
        return (s2_2) RuntimeKt.collectAsState(flow, RuntimeKt.initialOf(flow), composer);
    }

    /** rememberCoroutineScope: the composition's scope. */
    public static kotlinx.coroutines.CoroutineScope k(s_2 composer) {
        return composer.scope();
    }

    /** derivedStateOf: recomputed on every read. */
    public static s2_2 n(Object calculation) {
        return new Derived(calculation);
    }

    /** monotonicFrameClock of a coroutine context. */
    public static MonotonicFrameClock p(kotlin.coroutines.CoroutineContext context) {
        return new MonotonicFrameClock();
    }

    /** snapshotFlow(block) */
    public static kotlinx.coroutines.flow.Flow x(Object block) {
        return RuntimeKt.snapshotFlow(() -> call(block));
    }

    /** mutableStateOf */
    public static a1_2 r(Object value) {
        return new SnapshotMutableStateImpl<>(value);
    }

    /** produceState(initial, key1, key2, producer): producer runs with the state as its scope. */
    public static s2_2 s(Object initial, Object key1, Object key2, Object producer, s_2 composer, int changed) {
        a1_2 state = (a1_2) composer.remember(Arrays.asList("produce", key1, key2), () -> new SnapshotMutableStateImpl<>(initial));
        e(composer, Arrays.asList(key1, key2), RuntimeKt.produceBlock(state, producer));
        return state;
    }

    static final class Derived implements s2_2<Object> {
        final Object calculation;

        Derived(Object calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return call(calculation);
        }
    }
}
