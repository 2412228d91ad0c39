/*
 * Base type that FileTreeIterator.createNode returns for directories.
 */
package app.files;

import java.io.File;

public abstract class FileNode extends TreeNode {
  public FileNode(File file) {
    super(file);
  }
}
