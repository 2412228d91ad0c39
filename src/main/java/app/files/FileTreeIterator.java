/*
 * Walks a file tree using a stack with one node per open directory, taking the root and the order
 * from config. a() asks the top node for its next file, pops nodes that are used up, and pushes a
 * new node for each subdirectory it meets. It then publishes the file in K with J set to 1, or
 * sets J to 2 once the stack is empty.
 */
package app.files;

import java.io.File;
import java.util.ArrayDeque;

import db.g_2;
import e5.c_2;
import ia.b_2;

// State J: 1 when K holds the next file, 2 when the walk is done.
public final class FileTreeIterator extends b_2 {
  public final g_2 config;
  public final ArrayDeque<TreeNode> stack;

  public FileTreeIterator(g_2 config) {
    this.config = config;
    this.stack = new ArrayDeque<>();
    File root = (File) config.c;
    if (root.isDirectory()) {
      stack.push(createNode(root));
    } else if (root.isFile()) {
      stack.push(new FileLeafNode(root));
    } else {
      J = 2;
    }
  }

  @Override
  public final void a() {
    File next = null;
    while (!stack.isEmpty()) {
      TreeNode topNode = stack.peek();
      next = topNode.next();
      if (next == null) {
        stack.pop();
        continue;
      }
      // Stops on the node's own directory so that it is returned rather than pushed a second time.
      if (next.equals(topNode.file) || !next.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
        break;
      }
      stack.push(createNode(next));
    }
    if (next != null) {
      K = next;
      J = 1;
    } else {
      J = 2;
    }
  }

  public final FileNode createNode(File file) {
    switch ((WalkOrder) config.b) {
      case TOP_DOWN:
        return new TopDownNode(file);
      case BOTTOM_UP:
        return new BottomUpNode(file);
      default:
        throw new c_2();
    }
  }
}
