package f2;

/** Stands in for a suspend block (the body a Room transaction runs) under its minified name: k(continuation) runs it. */
public interface j extends va.c_2 {
}
