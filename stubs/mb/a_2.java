package mb;

/** Stands in for kotlinx.coroutines.internal.DispatchedContinuationKt's symbols: d is REUSABLE_CLAIMED. */
public final class a_2 {
    public static final Object d = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private a_2() {
    }
}
