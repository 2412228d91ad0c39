package u2;

/** Stand-in for Compose's Modifier.Node: B0 = shouldAutoInvalidate, E0 = onAttach, F0 = onDetach. */
public abstract class q_2 {
    /** isAttached */
    public boolean W;
    kotlinx.coroutines.CoroutineScope scope;

    /** coroutineScope: lives while the node is attached. */
    public kotlinx.coroutines.CoroutineScope A0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        }
        return scope;
    }

    public boolean B0() {
        return true;
    }

    public void E0() {
        W = true;
    }

    public void F0() {
        W = false;
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
