package j2;

/** Stand-in for Compose's ChangeList (the stand-in applies nothing later: it rebuilds views each pass). */
public final class a_2 {
}
