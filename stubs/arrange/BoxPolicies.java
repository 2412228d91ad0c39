package arrange;

/** Readable name of Compose's box measure policy; hands on to i1.n_2.d. */
public final class BoxPolicies {
    public static r3.n0_2 create(u2.e_2 alignment, boolean propagateMinConstraints) {
        return i1.n_2.d(alignment, propagateMinConstraints);
    }
}
