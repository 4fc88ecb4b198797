/*
 * Edits the new-value cells of a MultiDataUpdateTableModel table by asking the model for a
 * Variable for the cell and returning that variable's editor component. The variable is kept in a
 * field between getTableCellEditorComponent and the later getCellEditorValue and stopCellEditing
 * calls, so those calls rely on an editor having been requested first. Stopping is refused while
 * the value is invalid or null, with a beep and a status message when a handler is present.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class MultiDataUpdateCellEditor extends AbstractCellEditor implements TableCellEditor {

	public static final Color SELECTION_BLUE = new Color(184, 207, 229);
	private static final Border EDIT_BORDER = BorderFactory.createLineBorder(Color.blue.darker(), 1);

	private Variable myEditorContainer;
	private StatusInterface myStatusHandler;

	/**
	 * Creates a new cell editor with the specified status interface.
	 * 
	 * @param statusHandler
	 *            The status handler, or {@code null} in which case changes are not notified on error(s).
	 */
	public MultiDataUpdateCellEditor(StatusInterface statusHandler) {
		myStatusHandler = statusHandler;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		
		// Even columns hold the editable new values; the renderers in this package assert that odd
		// columns hold old values.
		assert column % 2 == 0 : "This editor should only be used for even-numbered columns.";
		
		TableModel model = table.getModel();
		
		assert model instanceof MultiDataUpdateTableModel;
		
		MultiDataUpdateTableModel tm = (MultiDataUpdateTableModel) model;
		
		// Kept in the field because getCellEditorValue and stopCellEditing have no other way to
		// reach the variable.
		myEditorContainer = getVariableForColumn(tm, row, column, value);
		Component ed = myEditorContainer.getEditor();
		if(ed instanceof JComponent) {
			((JComponent)ed).setBorder(EDIT_BORDER);
		}
		return ed;
	}

	/**
	 * Falls back in two steps when the model cannot create a variable. First it tries a generic
	 * variable for the column's data type, kept only if it reproduces the value. Then it wraps the
	 * value in an ObjectHolderVariable, so the result is never null.
	 */
	static Variable getVariableForColumn(MultiDataUpdateTableModel model, int row, int column, Object value) {
		Variable var = null;
		try {
			var = model.createVariableForCell(row, column, value);
		}
		catch(Exception e1) {
			ExceptionUtil.handleException(e1, "multidataupdate", 1, "Failed to create a variable for column " + column, false);
			DataType dt = DataType.fromClass(model.getColumnClass(column));
			if(dt != null) {
				try {
					var = VariableFactory.getVariableOfDataType(dt.getTypeName(), "", null, null, null, value);
					if(var != null && !value.equals(var.getValueObject())) {
						var = null; // check so that the value is compatible
					}
				}
				catch(Exception e2) {
					ExceptionUtil.handleException(e2, "multidataupdate", 1, "Failed to create a variable for data type " + dt, false);
				}
			}
		}
		if(var == null) {
			var = new ObjectHolderVariable(value);
		}
		return var;
	}

	@Override
	public Object getCellEditorValue() {
		return myEditorContainer.getValueObject();
	}

	@Override
	public boolean stopCellEditing() {
		// A valid value that is still null also blocks stopping.
		boolean stop = myEditorContainer.isValueValid() && getCellEditorValue() != null;
		if(myStatusHandler != null) {
			if(stop) {
				// An empty message clears any earlier error text.
				myStatusHandler.printMessage("");
			}
			else {
				myStatusHandler.beep();
				myStatusHandler.printMessage("The value is invalid and cannot be used.");
			}
		}
		if(stop) {
			// editFinished runs before super.stopCellEditing fires editingStopped, so the variable
			// is finished before listeners such as JTable read getCellEditorValue.
			myEditorContainer.editFinished();
			return super.stopCellEditing();
		}
		else {
			return false;
		}
	}

}
