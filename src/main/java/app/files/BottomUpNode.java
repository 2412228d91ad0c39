/*
 * Node that returns a directory's children one per call, then the directory itself, then null; if
 * listing fails, it still returns the directory once.
 */
package app.files;

import java.io.File;

public final class BottomUpNode extends FileNode {
  public boolean rootVisited;
  public File[] children;
  public int childIndex;
  public boolean listingFailed;

  public BottomUpNode(File file) {
    super(file);
  }

  @Override
  public final File next() {
    // Lists at most once, and listingFailed stops a null listFiles result from being retried.
    if (!listingFailed && children == null) {
      children = file.listFiles();
      if (children == null) {
        listingFailed = true;
      }
    }
    if (children != null && childIndex < children.length) {
      return children[childIndex++];
    }
    if (!rootVisited) {
      rootVisited = true;
      return file;
    }
    return null;
  }
}
