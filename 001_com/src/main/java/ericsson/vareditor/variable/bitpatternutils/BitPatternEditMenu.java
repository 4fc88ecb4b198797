/*
 * Popup menu with add, edit and delete items, each driven by an action passed to the constructor
 * and given an icon loaded through RmaDefs. enableAction adjusts the items to the number of
 * selected list entries.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.defs.RmaDefs;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class BitPatternEditMenu extends JPopupMenu {

  public static final String ADD_ICON_FILE = "new_add.gif";

  public static final String DELETE_ICON_FILE = "new_delete.gif";

  public static final String EDIT_ICON_FILE = "new_edit.gif";

  private JMenuItem actionAdd;

  private JMenuItem actionEdit;

  private JMenuItem actionDelete;

  // Add action
  private static BitPatternAddAction addAction = null;

  // Edit action
  private static BitPatternEditAction editAction = null;

  // Delete action
  private static BitPatternDeleteAction deleteAction = null;

  public BitPatternEditMenu(BitPatternAddAction aAddAction, BitPatternEditAction aEditAction,
      BitPatternDeleteAction aDeleteAction) {
    // The actions go into static fields shared by all menus; setup reads them, so it must run
    // after these assignments. Items already built keep the action they were given.
    addAction = aAddAction;
    editAction = aEditAction;
    deleteAction = aDeleteAction;
    setup();
  }

  private void setup() {
    actionAdd = createAddValueItem();
    actionEdit = createEditValueItem();
    actionDelete = createDeleteValueItem();
    add(actionAdd);
    add(actionEdit);
    addSeparator();
    add(actionDelete);
  }

  private JMenuItem createAddValueItem() {
    JMenuItem aMenuItem = new JMenuItem();

    Icon aIcon = RmaDefs.getImageIcon(ADD_ICON_FILE);
    aMenuItem.setAction(addAction);
    aMenuItem.setIcon(aIcon);
    return aMenuItem;
  }

  private JMenuItem createEditValueItem() {
    JMenuItem aMenuItem = new JMenuItem();
    Icon aIcon = RmaDefs.getImageIcon(EDIT_ICON_FILE);
    aMenuItem.setAction(editAction);
    aMenuItem.setIcon(aIcon);
    return aMenuItem;
  }

  private JMenuItem createDeleteValueItem() {
    JMenuItem aMenuItem = new JMenuItem();
    Icon aIcon = RmaDefs.getImageIcon(DELETE_ICON_FILE);
    aMenuItem.setAction(deleteAction);
    aMenuItem.setIcon(aIcon);
    return aMenuItem;
  }

  /**
   * Add always stays enabled; edit needs exactly one selected entry and delete at least one.
   * Example: 0 selected disables edit and delete, 2 selected disables only edit.
   */
  public void enableAction(int noSelectedItem) {
    actionAdd.setEnabled(true);
    actionEdit.setEnabled(true);
    actionDelete.setEnabled(true);
    if (noSelectedItem > 1) {
      this.actionEdit.setEnabled(false);
    }
    if (noSelectedItem < 1) {
      this.actionEdit.setEnabled(false);
      this.actionDelete.setEnabled(false);
    }
  }

}
