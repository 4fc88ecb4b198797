/*
 * Hands a JTable each Variable's own editor component as the cell editor, and returns that
 * Variable's value object when editing ends. getTableCellEditorComponent must run before
 * getCellEditorValue, because the value is read from the Variable stored by the earlier call.
 */
package ericsson.vareditor;

import ericsson.vareditor.variable.Variable;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class VarTableCellEditor extends AbstractCellEditor implements TableCellEditor {
	protected JTable currTable = null;

	public Variable variable = null;

	protected Component currComponent = null;

	protected boolean currIsSelected = false;

	protected int currRow = -1;

	protected int currCol = -1;

	// -------------------------------------------------------------------------------------------------
	// Public methods from javax.swing.CellEditor.TableCellEditor
	// -------------------------------------------------------------------------------------------------

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex) {
		currTable = table;
		// The cell value must be a Variable, as the model's column 1 supplies; any other type
		// makes this cast throw.
		variable = (Variable) value;
		currComponent = variable.getEditor();
		currIsSelected = isSelected;
		currRow = rowIndex;
		currCol = colIndex;

		return currComponent;
	}

	public Object getCellEditorValue() {
		return variable.getValueObject();
	}
}
