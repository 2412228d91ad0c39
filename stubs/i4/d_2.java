package i4;

/** Stand-in for Compose's FontFamily.Resolver: the font resolver text measurement is handed. */
public interface d_2 {
}
