package app.files;

import java.io.File;

/** Stands in for kotlin.io.FileTreeWalk's WalkState: one file of the walk, handing out files by next(). */
public abstract class TreeNode {
    public final File file;

    public TreeNode(File file) {
        this.file = file;
    }

    public abstract File next();
}
