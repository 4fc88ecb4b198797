package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * This action enables the edit mode on a bookmarks table. First, the name cell
 * of the selected row will be edited, then it selects the text in the editor
 * component, and finally passes focus to the editor component.
 */
public class RenameBookmarkAction extends AbstractAction {
  private JTable myBookmarksTable;

  public RenameBookmarkAction(final JTable bookmarksTable) {
    super("Rename bookmark");
    this.myBookmarksTable = bookmarksTable;
    ImageIcon icon = RmaDefs.getImageIcon("bookmark_preferences.png");
    putValue(SMALL_ICON, icon);
    putValue(SHORT_DESCRIPTION, "Rename selected bookmark");
  }

  @Override
  public void actionPerformed(final ActionEvent e) {
    // put the Bookmark name cell in edit mode
    myBookmarksTable.editCellAt(myBookmarksTable.getSelectedRow(), 0);
    // select all the text in the edit box
    JTextField editor = (JTextField) myBookmarksTable.getEditorComponent();
    editor.selectAll();
    // focus on the textbox
    myBookmarksTable.getEditorComponent().requestFocus();
  }
}
