package i2;

/** Readable name of Compose's Updater; the same members, inherited from b_2. */
public final class ComposerOps extends b_2 {
}
