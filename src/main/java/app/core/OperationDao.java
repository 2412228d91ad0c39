package app.core;

/** The update prompt's state, as the update dialog and its button read it; UpdateInfo is the one with a release. */
public abstract class OperationDao {
}
