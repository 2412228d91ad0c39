package x0;

/** Stand-in for androidx.collection's MutableScatterSet. */
public class z_2 extends f0_2 {
}
