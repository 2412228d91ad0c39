package a1;

/** Stand-in for Compose's FiniteAnimationSpec (the stand-in does not animate: values jump to their target). */
public class d2_2 implements n_2 {
}
