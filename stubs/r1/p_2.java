package r1;

/** Stand-in for Compose foundation's edit-command callback (onEditCommand: a list of EditCommands). */
public interface p_2 extends va.c_2 {
}
