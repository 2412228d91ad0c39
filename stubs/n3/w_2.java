package n3;

/** Stand-in for Compose's PointerInputScope (pointer input is not delivered by the stand-in). */
public interface w_2 extends q4.c_2 {
}
