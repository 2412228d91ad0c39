package x0;

/** Stand-in for androidx.collection's ScatterSet (a set of objects). */
public class f0_2 extends java.util.LinkedHashSet<Object> {
}
