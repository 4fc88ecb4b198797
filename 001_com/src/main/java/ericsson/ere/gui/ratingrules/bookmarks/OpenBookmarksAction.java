package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;

/**
 * This action shows or hides the panel containing the bookmarks table. It
 * works by adjusting the divider on the split pane the bookmarks are in.
 */
public class OpenBookmarksAction extends AbstractAction {
  private JSplitPane mySplitPane;
  private JTable myBookmarksTable;

  // the position of the divider when the bookmarks are shown
  private int myDividerLocation = 150;

  public OpenBookmarksAction(final JSplitPane splitPane, final JTable bookmarksTable) {
    super("Show/hide bookmarks");
    this.mySplitPane = splitPane;
    this.myBookmarksTable = bookmarksTable;
    final ImageIcon icon = RmaDefs.getImageIcon("bookmark.png");
    putValue(LARGE_ICON_KEY, icon);
    putValue(SHORT_DESCRIPTION, "Show/hide bookmarks");
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    JPanel bookMarksPanel = (JPanel) mySplitPane.getLeftComponent();
    if (bookMarksPanel.isVisible()) {
      // The current divider position is saved before hiding so that showing again restores the
      // size the user last chose, not the initial 150.
      myDividerLocation = mySplitPane.getDividerLocation();
      bookMarksPanel.setVisible(false);
      // Disabling the split pane and zeroing the divider size keep the user from dragging the
      // hidden panel back open.
      mySplitPane.setEnabled(false);
      mySplitPane.setDividerLocation(0);
      mySplitPane.setDividerSize(0);

    } else {
      bookMarksPanel.setVisible(true);
      mySplitPane.setEnabled(true);
      mySplitPane.setDividerLocation(myDividerLocation);
      // Showing restores a 2 pixel divider.
      mySplitPane.setDividerSize(2);
      myBookmarksTable.requestFocus();
    }
    mySplitPane.repaint();
  }
}
