package l2;

/** Stand-in for kotlinx.collections.immutable's PersistentSet (the type of Compose's running-recomposer set). */
public interface e_2 {
}
