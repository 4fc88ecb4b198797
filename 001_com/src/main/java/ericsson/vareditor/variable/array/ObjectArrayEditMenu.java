package ericsson.vareditor.variable.array;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

/**
 * Right-click menu for the editor's table that offers the same add, edit and delete actions as the
 * editor's buttons.
 */
public class ObjectArrayEditMenu extends JPopupMenu {

	private static final String LBL_DIALOG_TITLE = "Tree Defined Fields";

	public final static String ADD_ICON_FILE = "new_add.gif";

	public final static String DELETE_ICON_FILE = "new_delete.gif";

	public final static String EDIT_ICON_FILE = "new_edit.gif";

	private JMenuItem actionAdd;

	private JMenuItem actionEdit;

	private JMenuItem actionDelete;

	private ObjectArrayModel myModel;

	private JTable myList;

	private ObjectArrayEditor oaEditor;

	private Window myWindow;

	/**
	 * Constructor and sets default values.
	 *
	 * @param window the owner window of the edit dialogs.
	 * @param varPanel the editor whose rows are handled.
	 */
	public ObjectArrayEditMenu(Window window, ObjectArrayEditor varPanel) {
		myModel = varPanel.getModel();
		oaEditor = varPanel;
		myWindow = window;
		setup();
	}

	/**
	 * Method to setup the components.
	 */
	private void setup() {
		actionAdd = createAddValueItem();
		actionEdit = createEditValueItem();
		actionDelete = createDeleteValueItem();

		add(actionAdd);
		this.addSeparator();
		add(actionEdit);
		add(actionDelete);
	}

	/**
	 * Sets the values to be handled.
	 *
	 * @param model the values to be handled.
	 * @param list the list in the ObjectArrayPanel
	 */
	public void setValues(ObjectArrayModel model, JTable list) {
		// Must be called before an action runs; myList stays null until then, and the dialogs and
		// the delete action depend on it.
		myModel = model;
		myList = list;
	}

	/**
	 * Checks selected row and update small options of AbstractAction interface
	 *
	 * @param selectedRow
	 * @param editAllowed
	 */
	public void enableAction(int selectedRow, boolean editAllowed) {
		// Add is always allowed; edit and delete also need a selected row.
		actionAdd.setEnabled(true);
		actionEdit.setEnabled(editAllowed);
		actionDelete.setEnabled(editAllowed);

		if (selectedRow < 0) {
			actionEdit.setEnabled(false);
			actionDelete.setEnabled(false);
		}
	}

	/**
	 * Method to create the add item.
	 *
	 * @return the MenuItem to a standard JMenuItem.
	 */
	private JMenuItem createAddValueItem() {
		JMenuItem aMenuItem;
		Icon aIcon;
		aMenuItem = new JMenuItem();
		aIcon = RmaDefs.getImageIcon(ADD_ICON_FILE);

		aMenuItem.setAction(new AbstractAction("Add value", aIcon) {

			public void actionPerformed(ActionEvent e) {
				// Zero or less means there is no row limit; for example a limit of 5 with 5 rows
				// blocks the add.
				if (myModel.getMaxNumberOfRows() > 0
						&& myModel.getRowCount() >= myModel
								.getMaxNumberOfRows()) {
					DialogFactory
							.getErrorDialog("Limited number of rows",
									"Max number of rows allowed "
											+ myModel.getMaxNumberOfRows());
					return;
				}

				ObjectArrayEditDialog editDialog = new ObjectArrayEditDialog(
						myWindow, oaEditor, myList, ObjectArrayEditDialog.ACTION_ADD);

				editDialog.setTitle(LBL_DIALOG_TITLE + " - Add");
				editDialog.setVisible(true);
			}
		});

		return aMenuItem;
	}

	/**
	 * Method to create the edit item.
	 *
	 * @return the MenuItem to a standard JMenuItem.
	 */
	private JMenuItem createEditValueItem() {
		JMenuItem aMenuItem;
		Icon aIcon;
		aMenuItem = new JMenuItem();
		aIcon = RmaDefs.getImageIcon(EDIT_ICON_FILE);

		aMenuItem.setAction(new AbstractAction("Edit value", aIcon) {

			public void actionPerformed(ActionEvent e) {
				ObjectArrayEditDialog editDialog = new ObjectArrayEditDialog(
						myWindow, oaEditor, myList, ObjectArrayEditDialog.ACTION_EDIT);

				editDialog.setTitle(LBL_DIALOG_TITLE + " - Edit");
				editDialog.setVisible(true);
			}

		});

		return aMenuItem;
	}

	public JMenuItem createDeleteValueItem() {
		JMenuItem aMenuItem;
		Icon aIcon;
		aMenuItem = new JMenuItem();
		aIcon = RmaDefs.getImageIcon(DELETE_ICON_FILE);

		aMenuItem.setAction(new AbstractAction("Delete value", aIcon) {

			public void actionPerformed(ActionEvent e) {
				int todo;
				todo = JOptionPane.showConfirmDialog(GuiServiceCenter
						.getInstance().getMainWindow(),
						"Are you sure you want to delete this row? \n"
								+ "This can not be undone.");
				// No, Cancel or closing the dialog keep the row.
				if (todo == JOptionPane.YES_OPTION) {
					myModel.removeElementAt(myList.getSelectedRow());
					// A whole-table event is fired so that every view reloads after the removal.
					myModel.fireTableChanged(new TableModelEvent(myModel));
				}
			}

		});

		return aMenuItem;
	}

}
