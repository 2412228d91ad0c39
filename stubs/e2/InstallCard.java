package e2;

/** Readable name of material3's Text; the same members, inherited from w4_2. */
public final class InstallCard extends w4_2 {
}
