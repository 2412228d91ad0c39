package a1;

/** Stand-in for Compose's InfiniteTransition (the stand-in does not animate: values show their start). */
public class w1_2 {
}
