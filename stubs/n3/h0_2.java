package n3;

/** Stand-in for Compose's AwaitPointerEventScope (pointer input is not delivered by the stand-in). */
public interface h0_2 {
}
