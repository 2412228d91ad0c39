package app.ui2;

/** Stand-in for the handle an ActionHandler receives (Compose foundation's prefetch request scope). */
public interface Handler2 {
}
