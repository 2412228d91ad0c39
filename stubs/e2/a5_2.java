package e2;

/** Stand-in for material3's Typography (the styles the app sets). */
public final class a5_2 {
    public final e4.k0_2 title;
    public final e4.k0_2 label;
    public final e4.k0_2 body;

    public a5_2(e4.k0_2 title, e4.k0_2 label, e4.k0_2 body, int defaults) {
        this.title = title;
        this.label = label;
        this.body = body;
    }
}
