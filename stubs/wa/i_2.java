package wa;

/** Stands in for the owner class that R8 gave the app's function references (a file facade). */
public final class i_2 {
    private i_2() {
    }
}
