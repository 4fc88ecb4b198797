package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * This action is created from a bookmarks table and a tree. When it is executed
 * the selected bookmark is resolved in the specified tree and the resulting
 * path is selected and scrolled into view.
 */
public class GoToBookmarkAction extends AbstractAction {
  private JTable myTable = null;
  private JTree myTree = null;
  private boolean myShowMessage = true;

  public GoToBookmarkAction(final JTable table, final JTree tree) {
    super("Go to bookmark");
    this.myTable = table;
    this.myTree = tree;
    ImageIcon icon = RmaDefs.getImageIcon("bookmark_smaller.png");
    putValue(SMALL_ICON, icon);
    putValue(SHORT_DESCRIPTION, "Go to selected bookmark");
  }

  /**
   * @param showMessage
   *          determines if a message box should be shown if a bookmark could
   *          not be resolved.
   */
  public GoToBookmarkAction(final JTable table, final JTree tree, final boolean showMessage) {
    this(table, tree);
    this.myShowMessage = showMessage;
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    int selectedRow = myTable.getSelectedRow();
    if (selectedRow != -1) {
      // Column 0 of the bookmarks table is expected to hold the BookmarkItem itself, not a display
      // string.
      BookmarkItem item = (BookmarkItem) myTable.getValueAt(selectedRow, 0);
      boolean initOk = true;
      // A bookmark that was never resolved is initialized against this tree; one already resolved
      // only has its path revalidated, since the tree may have changed since.
      if (!item.isInitialized()) {
        initOk = item.initialize(myTree);
      } else {
        item.revalidatePathInTree(myTree);
      }

      // Both checks are needed: initialization can fail, and a revalidated path can still be
      // invalid in the tree.
      if (initOk && item.isPathValidInTree(myTree)) {
        TreePath path = item.getPath();
        myTree.setSelectionPath(path);
        myTree.scrollPathToVisible(path);
        myTree.requestFocus();
      } else {
        // When messages are off, a bookmark that cannot be resolved is ignored without feedback.
        if (myShowMessage) {
          DialogFactory.getErrorDialog("Bookmark failed", "The bookmark could not be resolved as a unique path in the selection tree.");
        }
      }
    }
  }
}
