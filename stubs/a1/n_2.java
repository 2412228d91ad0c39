package a1;

/** Stand-in for Compose's AnimationSpec (the stand-in does not animate: values jump to their target). */
public interface n_2 {
}
