package i2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Compose's Composer (the one Composer class of the
 * stand-in runtime). Every composition runs every composable: the change checks answer true and nothing
 * is skipped. remember slots are kept by call position inside groups, a group being known by its
 * key and how often that key came before it in the parent. Nodes opened with Z() and closed with
 * p(true) build a LayoutNode tree, which the host turns into plain views after each pass.
 * Kotlin composables reach the composer of the running pass through {@link #current()}.
 */
public final class s_2 {
    static s_2 active;
    static final ArrayList<s_2> dirty = new ArrayList<>();
    static final Handler main = new Handler(Looper.getMainLooper());

    /** inserting; the stand-in always recomposes, nodes are rebuilt either way. */
    public boolean S;
    public boolean inserting;
    /** compoundKeyHash of the current group. */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;

    /** The slot table, reader, change-list writer, group counts and provider map of the real
     * composer. The stand-in keeps its slots by group instead (see start/end), so these stay empty;
     * C (source information collected) is off. */
    public f2_2 c = new f2_2();
    public boolean C;
    public e2_2 G;
    public j2.b_2 M = new j2.b_2();
    public int[] o;
    public x0.u_2 v;

    /** The source-information entries of the current group (none are collected). */
    public java.util.List D() {
        return java.util.Collections.emptyList();
    }

    final Context context;
    final Runnable onRecomposeNeeded;
    final Group root = new Group();
    final ArrayDeque<Group> groups = new ArrayDeque<>();
    final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    HashMap<Object, Object> locals = new HashMap<>();
    Group group;
    boolean read;
    boolean disposed;

    static final class Group {
        final HashMap<String, Group> kids = new HashMap<>();
        final HashMap<Object, Integer> seen = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int pos;
        boolean used;
        long parentHash;
    }

    public s_2(Context context, Runnable onRecomposeNeeded) {
        this.context = context;
        this.onRecomposeNeeded = onRecomposeNeeded;
    }

    /** The composer of the pass that is running on this thread. */
    public static s_2 current() {
        if (active == null) {
            throw new IllegalStateException("no composition is running");
        }
        return active;
    }

    /** The composer of the pass that is running on this thread, or null. */
    public static s_2 running() {
        return active;
    }

    static final ArrayList<s_2> live = new ArrayList<>();

    static final Runnable recompose = s_2::recomposeDirty;

    /**
     * A state was written: every live composition recomposes once, on the main looper. The pass is
     * posted again whenever none is queued, so a pass dropped with its looper's queue is not waited for.
     */
    public static void invalidateAll() {
        synchronized (dirty) {
            for (s_2 c : live) {
                if (!dirty.contains(c)) {
                    dirty.add(c);
                }
            }
            if (!dirty.isEmpty() && !main.hasCallbacks(recompose)) {
                main.post(recompose);
            }
        }
    }

    static void recomposeDirty() {
        ArrayList<s_2> list;
        synchronized (dirty) {
            list = new ArrayList<>(dirty);
            dirty.clear();
        }
        for (s_2 c : list) {
            if (!c.disposed && c.onRecomposeNeeded != null) {
                c.onRecomposeNeeded.run();
            }
        }
    }

    kotlinx.coroutines.CoroutineScope scope;

    /** The coroutine scope that lives with this composition (effects, rememberCoroutineScope). */
    public kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        }
        return scope;
    }

    /** Runs one pass of content (a composable taking (composer, changed)) and returns its node tree. */
    public LayoutNode compose(Object content, HashMap<Object, Object> rootLocals) {
        synchronized (dirty) {
            if (!live.contains(this)) {
                live.add(this);
            }
        }
        s_2 outer = active;
        active = this;
        LayoutNode top = new LayoutNode(LayoutNode.BOX);
        nodes.clear();
        nodes.push(top);
        groups.clear();
        group = root;
        T = compoundKeyHash = compositeKeyHash = 0;
        root.pos = 0;
        root.seen.clear();
        locals = new HashMap<>(rootLocals);
        try {
            b_2.content(content, this);
        } finally {
            active = outer;
        }
        prune(root);
        ArrayList<RememberObserver> now = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver o : now) {
            o.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable r : effects) {
            r.run();
        }
        return top;
    }

    /** Forgets every remembered value (the host went away). */
    public void dispose() {
        disposed = true;
        synchronized (dirty) {
            live.remove(this);
        }
        forget(root);
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
        root.kids.clear();
        root.slots.clear();
    }

    static void prune(Group g) {
        g.kids.values().removeIf(k -> {
            if (!k.used) {
                forget(k);
                return true;
            }
            k.used = false;
            prune(k);
            return false;
        });
    }

    static void forget(Group g) {
        for (Object o : g.slots) {
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onForgotten();
            }
        }
        for (Group k : g.kids.values()) {
            forget(k);
        }
    }

    // ---- groups ----

    void start(Object key) {
        int n = group.seen.merge(key, 1, Integer::sum) - 1;
        String id = key + ":" + n;
        Group g = group.kids.get(id);
        if (g == null) {
            g = new Group();
            group.kids.put(id, g);
        }
        g.used = true;
        g.pos = 0;
        g.seen.clear();
        g.parentHash = compoundKeyHash;
        groups.push(group);
        group = g;
        read = false;
        T = compoundKeyHash = compositeKeyHash = 31 * compoundKeyHash + id.hashCode();
    }

    void end() {
        // Slots past the last one used in this pass belong to code that no longer runs.
        while (group.slots.size() > group.pos) {
            Object o = group.slots.remove(group.slots.size() - 1);
            if (o instanceof RememberObserver) {
                ((RememberObserver) o).onForgotten();
            }
        }
        T = compoundKeyHash = compositeKeyHash = group.parentHash;
        group = groups.isEmpty() ? root : groups.pop();
        read = false;
    }

    /** startRestartGroup */
    public s_2 X(int key) {
        start(key);
        return this;
    }

    /** endRestartGroup: scopes are not kept, a write recomposes from the root. */
    public t1_2 r() {
        end();
        return null;
    }

    /** startReplaceGroup / startReplaceableGroup / startMovableGroup */
    public void V(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key + "/" + dataKey);
    }

    public void endReplaceableGroup() {
        end();
    }

    /** endReplaceableGroup / endGroup(isNode), as the readable-name files call end(isNode). */
    public void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endReplaceGroup() {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    public s_2 startRestartGroup(int key) {
        return X(key);
    }

    public t1_2 endRestartGroup() {
        return r();
    }

    /** end(isNode): closes a node opened by Z(), or a group. */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            end();
        }
    }

    /** skipToGroupEnd; never reached as nothing is skipped. */
    public void Q() {
    }

    public void skipToGroupEnd() {
    }

    /** startDefaults / endDefaults */
    public void S() {
    }

    public void q() {
    }

    /** defaultsInvalid */
    public boolean x() {
        return false;
    }

    /** shouldExecute(parametersChanged, flags): always runs. */
    public boolean N(int changed, boolean run) {
        return true;
    }

    public boolean shouldExecute(int changed, boolean run) {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    // ---- change checks: everything counts as changed ----

    public boolean f(Object o) {
        return true;
    }

    public boolean h(Object o) {
        return true;
    }

    public boolean d(int v) {
        return true;
    }

    public boolean g(boolean v) {
        return true;
    }

    public boolean c(float v) {
        return true;
    }

    public boolean e(long v) {
        return true;
    }

    public boolean changed(Object o) {
        return true;
    }

    public boolean changedInt(int v) {
        return true;
    }

    public boolean changedInstance(Object o) {
        return true;
    }

    // ---- remember slots ----

    /** rememberedValue: the next slot of the group, or the Empty marker. */
    public Object K() {
        Object v = group.pos < group.slots.size() ? group.slots.get(group.pos) : m_2.a;
        group.pos++;
        read = true;
        return v;
    }

    /** updateRememberedValue: writes the slot just read, or the next one. */
    public void g0(Object v) {
        int at = read ? group.pos - 1 : group.pos++;
        read = false;
        while (group.slots.size() <= at) {
            group.slots.add(m_2.a);
        }
        Object old = group.slots.set(at, v);
        if (old != v) {
            if (old instanceof RememberObserver) {
                ((RememberObserver) old).onForgotten();
            }
            if (v instanceof RememberObserver) {
                remembered.add((RememberObserver) v);
            }
        }
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object v) {
        g0(v);
    }

    /** apply(value, block): node hashes are not kept. */
    public void b(Object value, Object block) {
    }

    public void apply(Object value, Object block) {
    }

    /**
     * A remember { } for Kotlin callers and the stand-in's own effects. Kotlin composables open no
     * groups, so each remember gets its own, known by the class of its calculation (one per call
     * site) and how often that call site ran before in the parent group.
     */
    public Object remember(Object key, kotlin.jvm.functions.Function0<?> calc) {
        start("remember:" + calc.getClass().getName());
        try {
            Object v = K();
            if (v == m_2.a || (key != NO_KEY && !(v instanceof Keyed && java.util.Objects.equals(((Keyed) v).key, key)))) {
                Object made = calc.invoke();
                g0(key == NO_KEY ? made : new Keyed(key, made));
                return made;
            }
            return v instanceof Keyed ? ((Keyed) v).value : v;
        } finally {
            end();
        }
    }

    /** Runs body in a group of its own (Kotlin composables that hold content). */
    public void group(Object key, Runnable body) {
        start(key);
        try {
            body.run();
        } finally {
            end();
        }
    }

    public static final Object NO_KEY = new Object();

    static final class Keyed implements RememberObserver {
        final Object key;
        final Object value;

        Keyed(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void onRemembered() {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }

        @Override
        public void onForgotten() {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    // ---- nodes ----

    /** startNode: opens a node group; the node itself comes with k()/j0(). */
    public void Z() {
        start("node");
        LayoutNode n = new LayoutNode(LayoutNode.BOX);
        nodes.peek().children.add(n);
        nodes.push(n);
    }

    public void startNode() {
        Z();
    }

    /** createNode(factory) */
    public void k(Object factory) {
    }

    public void createNode(Object factory) {
    }

    /** useNode */
    public void j0() {
    }

    public void useNode() {
    }

    public void endNode() {
        nodes.pop();
        end();
    }

    /** The node now being built. */
    public LayoutNode node() {
        return nodes.peek();
    }

    /** Adds a leaf node to the node being built. */
    public LayoutNode emit(LayoutNode n) {
        nodes.peek().children.add(n);
        return n;
    }

    /** Runs body with n as the parent of what it emits. */
    public LayoutNode emit(LayoutNode n, Runnable body) {
        start("emit");
        nodes.peek().children.add(n);
        nodes.push(n);
        try {
            body.run();
        } finally {
            nodes.pop();
            end();
        }
        return n;
    }

    // ---- composition locals ----

    /** consume(local) */
    public Object j(Object local) {
        androidx.compose.runtime.CompositionLocal l = (androidx.compose.runtime.CompositionLocal) local;
        return locals.containsKey(l) ? locals.get(l) : l.defaultValue();
    }

    public Object consume(Object local) {
        return j(local);
    }

    /** currentCompositionLocalMap */
    public o1_2 l() {
        return new o1_2(locals);
    }

    public o1_2 currentLocals() {
        return l();
    }

    public o1_2 currentNode() {
        return l();
    }

    public o1_2 currentCompositionLocalScope() {
        return l();
    }

    public Context context() {
        return context;
    }

    /** Runs body with the given locals provided. */
    public void provide(Object[] values, Runnable body) {
        HashMap<Object, Object> saved = locals;
        locals = new HashMap<>(saved);
        for (Object v : values) {
            androidx.compose.runtime.ProvidedValue pv = (androidx.compose.runtime.ProvidedValue) v;
            locals.put(pv.local, pv.value);
        }
        try {
            body.run();
        } finally {
            locals = saved;
        }
    }

    /** Queues an action to run once this pass is done (SideEffect). */
    public void afterPass(Runnable r) {
        sideEffects.add(r);
    }
}
