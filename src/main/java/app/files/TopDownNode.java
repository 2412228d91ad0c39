/*
 * Node that returns the directory on the first call and then its children one per call, listing
 * them on the second call; a null or empty listing ends the node.
 */
package app.files;

import java.io.File;

public final class TopDownNode extends FileNode {
  public boolean rootVisited;
  public File[] children;
  public int childIndex;

  public TopDownNode(File file) {
    super(file);
  }

  @Override
  public final File next() {
    if (!rootVisited) {
      rootVisited = true;
      return file;
    }
    if (children == null || childIndex < children.length) {
      if (children == null) {
        children = file.listFiles();
        if (children == null || children.length == 0) {
          return null;
        }
      }
      return children[childIndex++];
    }
    return null;
  }
}
