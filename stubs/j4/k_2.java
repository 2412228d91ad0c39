package j4;

/** Stand-in for Compose's ImeOptions; the stand-in's text fields are plain EditTexts and read none of it. */
public final class k_2 {
    public static final k_2 a = new k_2();
}
