/*
 * Modal dialog for adding one row to, or editing the selected row of, a table whose model is an
 * ObjectArrayModel. The constructor builds a VarTableModel of fields, either fresh for an add or
 * filled from the selected row for an edit, and shows it in an editable ObjectArrayDialogPanel. On
 * OK, the field values are collected in field order into an Object array. The array is checked for
 * validity and, where needed, for uniqueness of the model's unique columns. It is then handed to
 * the editor's addNewRow or updateSelectedRow, and the dialog stays open when a check fails.
 */
package ericsson.vareditor.variable.array;

import ericsson.ere.gui.util.DialogFactory;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JTable;

public class ObjectArrayEditDialog extends JDialog implements ActionListener {

	// Components
	protected ObjectArrayDialogPanel myEditPanel = null;

	protected static final String LBL_DIALOG_TITLE = "Tree Defined Field";

	protected static final int ACTION_ADD = 0;

	protected static final int ACTION_EDIT = 1;

	protected static final int ACTION_DELETE = 2;

	// Variables
	private final int currentAction;

	private final JTable myTable;

	private VarTableModel myTableModel = null;

	private ObjectArrayEditor myVariablePanel;

	private final ObjectArrayModel myData;

	private Object[] myOldRowValues = null;

	private static final String LBL_TITLED_BORDER = " Edit details ";

	/**
	 * Constructor.
	 *
	 * @param window The parent window.
	 * @param panel The editor receiving the added or updated row.
	 * @param table The table holding the rows.
	 * @param action ACTION_ADD or ACTION_EDIT.
	 */
	public ObjectArrayEditDialog(Window window, ObjectArrayEditor panel,
			JTable table, int action) {
		// Application modality makes setVisible(true) block until the dialog is hidden again.
		super(window, LBL_DIALOG_TITLE, Dialog.ModalityType.APPLICATION_MODAL);

		currentAction = action;

		myTable = table;
		// The table's model must be an ObjectArrayModel, or this cast throws.
		myData = (ObjectArrayModel) myTable.getModel();

		if (currentAction == ACTION_EDIT) {
			// Edit mode needs a selected row. The old values are kept so that unique columns can
			// be compared on OK.
			myOldRowValues = myData.getRow(myTable.getSelectedRow());
			myTableModel = myData.createVarTableModel(myData.getRow(myTable
					.getSelectedRow()));
		} else {
			myTableModel = myData.createVarTableModel();
		}
		myVariablePanel = panel;
		// Building and packing the panel first gives the dialog its size before it is centred on
		// the parent window.
		initiate(myTableModel);

		setLocationRelativeTo(window);
	}

	/**
	 * Method to init all components.
	 */
	private void initiate(VarTableModel model) {

		// Passing false makes the panel create OK and Cancel buttons. The listeners must be added
		// after init, because the add methods ignore buttons that do not exist yet.
		myEditPanel = new ObjectArrayDialogPanel(false, LBL_TITLED_BORDER);
		myEditPanel.init(model);

		myEditPanel.addOkActionListener(this);
		myEditPanel.addCancelActionListener(this);

		add(myEditPanel);

		pack();
	}

	/**
	 * ActionListener interface.
	 *
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {

		boolean shouldClose = true;

		// A JButton's default action command is its label text, so this matches the panel's "OK"
		// button.
		if (e.getActionCommand().equals("OK")) {
			// Build object array
			shouldClose = true;
			Object[] obj = new Object[myTableModel.getData().size()];
			int indx = 0;
			for (Variable var : myTableModel.getData()) {
				obj[indx] = var.getValueObject();
				indx++;
			}

			if (allVariablesValid() == false) {
				DialogFactory.getErrorDialog(this,
						"Field holds invalid value",
						"One or more fields holds an invalid value");
				shouldClose = false;
			} else if (this.currentAction == ACTION_ADD) {
				// new row check for unique values
				if (myData.checkIfColumnUnique(obj) == true) {
					myVariablePanel.addNewRow(obj);
					shouldClose = true;
				} else {
					DialogFactory.getErrorDialog(this, "Row must be unique",
							"Value(s) in " + myData.getUniqueColumnName()
									+ " must be unique");
					shouldClose = false;
				}
			} else if (this.currentAction == ACTION_EDIT) {
				// edit/update, only check for unique if the new values have
				// changed
				if (this.hasUniqueId() == false || hasUniqueValuesChanged(obj)) {
					// The model is updated without a uniqueness check when it has no unique
					// columns or when hasUniqueValuesChanged returns true.
					myVariablePanel.updateSelectedRow(obj);
				} else {
					if (myData.checkIfColumnUnique(obj) == true) {
						myVariablePanel.updateSelectedRow(obj);
						shouldClose = true;
					} else {
						DialogFactory.getErrorDialog(this, "Row must be unique",
								"Value(s) in " + myData.getUniqueColumnName()
										+ " must be unique");
						shouldClose = false;
					}
				}
			}
		} else if (e.getActionCommand().equals("Cancel")) {
			shouldClose = true;
		}

		// Hiding ends the modal block; calling setVisible(true) on an already visible dialog keeps
		// it open for correction.
		if (shouldClose) {
			this.setVisible(false);
			this.myTable.requestFocus();
		} else {
			this.setVisible(true);
		}
	}

	private boolean hasUniqueValuesChanged(Object[] obj) {
		int[] uniqueColumnIndices = myData.getUniqueColumns();
		for (int index : uniqueColumnIndices) {
			// Any unique column whose old and new values differ makes this method return false. It
			// returns true only when all unique columns are equal.
			if ((myOldRowValues[index].equals(obj[index])) == false) {
				return false;
			}
		}
		return true;
	}

	private boolean hasUniqueId() {
		return myData.getUniqueColumns().length > 0;
	}

	/**
	 * Method to check if all varaibles have valid values.
	 *
	 * @return true if all varables have valid values otherwise false.
	 */
	private boolean allVariablesValid() {
		for (Variable var : myTableModel.getData()) {
			if (var.isValueValid() == false) {
				return false;
			}
		}

		return true;
	}

}
