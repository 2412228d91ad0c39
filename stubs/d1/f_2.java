package d1;

/** Stand-in for Compose foundation's text-link renderer: a(data) composes the link's content. */
public interface f_2 {
    void a(c_2 data, i2.s_2 composer, int changed);
}
