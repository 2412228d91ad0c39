package z0;

/** Stand-in for Compose's AnimatedVisibilityScope / AnimatedContentScope (the receiver of animated content). */
public interface j {
    j INSTANCE = new j() {
    };
}
