package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * This action deletes a bookmark from the table specified in the constructor.
 *
 */
public class DeleteBookmarkAction extends AbstractAction {

  //the table wherein the Action is active
  private JTable myTable = null;
  //determines if a message to confirm the deletion should be shown
  private boolean myShowMessage = true;

  /**
   * Constructor
   *
   * @param table
   *          the JTable that should be affected by the action
   */
  public DeleteBookmarkAction(final JTable table) {
    super("Delete bookmark");
    this.myTable = table;
    ImageIcon icon = RmaDefs.getImageIcon("bookmark_delete.png");
    putValue(SMALL_ICON, icon);
    putValue(SHORT_DESCRIPTION, "Delete selected bookmark");
  }

  /**
   * Constructor
   *
   * @param showMessage
   *          determines if a message should be shown to confirm the deletion
   */
  public DeleteBookmarkAction(final JTable table, final boolean showMessage) {
    // Delegates first so the icon and description are set; only the confirmation flag differs.
    this(table);
    this.myShowMessage = showMessage;
  }

  /**
   * @param e
   *          the action event
   */
  @Override
  public void actionPerformed(final ActionEvent e) {
    // getSelectedRow returns the lowest selected index, or -1 when nothing is selected, so an
    // empty selection does nothing and shows no dialog.
    int selectedRow = myTable.getSelectedRow();
    if (selectedRow > -1) {
      boolean performDelete = true;
      if (myShowMessage) {
        performDelete = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Delete bookmark",
            "Do you really want to delete the selected bookmark(s)? This cannot be undone.");
      }
      if (performDelete) {
        // Removing a row shifts the selection, so the lowest selected row is re-read after each
        // removal until none is left; this deletes a multi-row selection one row at a time.
        while (selectedRow != -1) {
          ((DefaultTableModel) myTable.getModel()).removeRow(selectedRow);
          selectedRow = myTable.getSelectedRow();

        }
      }
    }
  }
}
