package app.circle.task;

/** Stand-in for Compose foundation's legacy text input service adapter: c = the current input request. */
public class f_2 {
    public x_2 c;
}
