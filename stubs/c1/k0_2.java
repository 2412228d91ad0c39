package c1;

/** Stand-in for a Compose foundation modifier node that reads composition locals (currentValueOf). */
public class k0_2 extends u2.q_2 {
}
