package y1;

/** Stand-in for Compose foundation's text context menu toolbar host (its DisposableEffect owner). */
public class c_2 {
}
