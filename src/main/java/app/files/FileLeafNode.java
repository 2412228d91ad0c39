/*
 * Node for a plain file: next returns the file on the first call and null after that.
 */
package app.files;

import java.io.File;

public final class FileLeafNode extends TreeNode {
  public boolean visited;

  public FileLeafNode(File file) {
    super(file);
  }

  @Override
  public final File next() {
    if (visited) {
      return null;
    }
    visited = true;
    return file;
  }
}
