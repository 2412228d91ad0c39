package app.ui;

/** Stand-in for Compose foundation's nested ScrollScope: a = the scrolling logic it runs. */
public class w1_2 {
    public y1_2 a;

    public w1_2(y1_2 logic) {
        this.a = logic;
    }
}
