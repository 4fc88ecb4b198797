/*
 * Keeps a list of Variables as the table rows and shows them in two columns: the label in column 0
 * and the Variable itself in column 1, so column 1's renderer and editor receive the Variable. Row
 * changes fire the matching AbstractTableModel events. setData and setColumNames fire a structure
 * change, then reconfigure any attached JTable through VarTableUtil with columns 0 and 1. The
 * read-only flag turns off editing for every cell.
 */
package ericsson.vareditor;

import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class VarTableModel extends AbstractTableModel implements Cloneable {
	protected JTable myTable = null;

	private boolean myIsReadOnly = false;

	boolean DEBUG = false;

	private String[] columnNames = { "Name", "Value" }; // The column names of the table.

	private Class<?>[] columnClasses = { String.class, Variable.class };

	public List<Variable> dataVector; // The Variables shown as the rows of the table.

	public VarTableModel() {
		super();
		dataVector = new ArrayList<Variable>(10);
	}

	public VarTableModel(List<Variable> data) {
		super();
		// The given list is kept by reference, so later changes made by the caller show in the
		// model without any event.
		dataVector = data;
	}

	/**
	 * Copies the read-only flag, the debug flag and the column names, and clones each Variable
	 * into the new model's own list; the attached JTable is not carried over.
	 */
	public Object clone() {
		VarTableModel vtm = new VarTableModel();
		vtm.myIsReadOnly = myIsReadOnly;
		vtm.DEBUG = DEBUG;
		vtm.columnNames = Arrays.copyOf(columnNames, columnNames.length);

		Iterator<Variable> it = dataVector.iterator();
		while (it.hasNext()) {
			vtm.dataVector.add((Variable) it.next().clone());
		}
		return vtm;

	}

	public void setTable(JTable table) {
		this.myTable = table;
		setTable();
	}

	private void setTable() {
		VarTableUtil.configureTableForVariables(myTable, 0, 1);
	}

	/* Install a new data source for the table. */
	public void setData(Variable[] data) {
		// Arrays.asList gives a fixed-size list backed by the array, so addRow, insertRowAt and
		// removeRow then throw UnsupportedOperationException.
		setData(Arrays.asList(data));
	}

	public void setData(List<Variable> data) {
		dataVector = data;
		fireTableStructureChanged();
		if (myTable != null) {
			setTable();
		}
	}

	public void setColumNames(String[] columnNames) {
		this.columnNames = columnNames;
		fireTableStructureChanged();
		if (myTable != null) {
			setTable();
		}
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		if (dataVector == null) {
			return 0;
		} else {
			return dataVector.size();
		}
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Object getValueAt(int row, int col) {

		if (dataVector == null || row >= dataVector.size()) {
			return null;
		}

		Variable v = dataVector.get(row);

		if (col == 0) {
			// BUTTON variables are shown without a label.
			if (v.getFormat() == Variable.BUTTON) {
				return "";
			} else {
				return v.getLabel();
			}
		} else if (col == 1) {
			return v;
		}

		else {
			return null;
		}
	}

	/* Get a Variable for a given label. */
	public Variable getVariableForLabel(String label) {
		for (Variable var : dataVector) {
			if (var.getLabel().equals(label)) {
				return var;
			}
		}
		return null;
	}

	/* Get a Variable for a given key. */
	public Variable getVariableForKey(String key) {
		for (Variable var : dataVector) {
			if (var.getKey().equals(key)) {
				return var;
			}
		}
		return null;
	}

	/* Get all the Variables in this table. */
	public List<Variable> getData() {
		return dataVector;
	}

	public Class<?> getColumnClass(int column) {
		return columnClasses[column];
	}

	/**
	 * Only column 1 is editable, and only when the model is not read-only and that row's Variable
	 * allows editing.
	 */
	public boolean isCellEditable(int row, int col) {
		if (myIsReadOnly)
			return false;

		if (col == 1) {
			return dataVector.get(row).isAllowEdit();
		}
		return false;
	}

	public void removeRow(int row) {
		if (row < dataVector.size()) {
			dataVector.remove(row);

			fireTableRowsDeleted(row, row);
		}
	}

	public void insertRowAt(Variable variable, int index) {
		dataVector.add(index, variable);
		fireTableRowsInserted(index, index);

	}

	public void addRow(Variable variable) {
		dataVector.add(variable);
		// For example, adding to a 3-row list makes its size 4, so row 3 alone is reported as
		// inserted.
		fireTableRowsInserted(dataVector.size() - 1, dataVector.size() - 1);

	}

	public void setReadOnly(boolean readOnly) {
		myIsReadOnly = readOnly;

	}

	public boolean isReadOnly() {
		return myIsReadOnly;
	}

}
