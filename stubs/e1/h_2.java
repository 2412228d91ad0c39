package e1;

/** Stands in for a merged Compose lambda type under its minified name: the bounds provider of a bring-into-view request (a = the bounds). */
public interface h_2 extends va.a_2 {
}
