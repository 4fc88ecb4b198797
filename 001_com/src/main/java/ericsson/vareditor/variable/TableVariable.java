/*
 * Holds a list of numbers as a NumberListTableModel, built from optional text, a validator and an
 * optional delimiter pattern. Text goes into the model through populateModel and comes back out
 * through getValueString. The variable listens to that model, so any table edit that is not a
 * filter event is passed on to myDataItem under this variable's key.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.swing.table.FilterableTableModel;

import ericsson.ere.gui.log.logtable.NumberListTableModel;
import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.util.regex.Pattern;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class TableVariable extends PanelVariable implements TableModelListener {

	public TableVariable(String label, TableVariableValidator val) {
		super(label);
		// Registering as a listener right after creating the model lets later table edits reach
		// tableChanged.
		myValue = new NumberListTableModel(val);
		((AbstractTableModel) myValue).addTableModelListener(this);
	}

	public TableVariable(String label, String value, TableVariableValidator val) {
		super(label);
		myValue = new NumberListTableModel(value, val);
		((AbstractTableModel) myValue).addTableModelListener(this);
	}

	public TableVariable(String label, String value, TableVariableValidator val,
			Pattern delimiter) {
		super(label);
		myValue = new NumberListTableModel(value, val, delimiter);
		((AbstractTableModel) myValue).addTableModelListener(this);
	}

	/**
	 * Copy constructor
	 * 
	 * @param v The original to copy from
	 */
	public TableVariable(PanelVariable v) {
		super(v);
	}

	@Override
	protected PanelVariableEditor createPanelVariableEditor() {
		// The panel is built once and reused, and it wraps the same model instance, so edits in
		// the panel change myValue directly.
		if (myPanelVariableEditor == null) {
			myPanelVariableEditor = new TableVariablePanel(
					(NumberListTableModel) myValue, this);
		}

		return myPanelVariableEditor;
	}

	protected void validate() {
		// Validity is set to true whatever the table holds.
		myIsValid = true;
	}

	/**
	 * See BaseVariable for details
	 */
	public Object clone() {
		return null;
	}

	/**
	 * See BaseVariable for details
	 */
	public Object getValueObject() {
		return getValueString();
	}

	/**
	 * See BaseVariable for details
	 */
	public String getValueString() {
		return ((NumberListTableModel) myValue).getValueString();
	}

	protected void setVarValue(String str) {
		((NumberListTableModel) myValue).populateModel(str);
	}

	/**
	 * Another NumberListTableModel is copied through its string form. Any other type, including
	 * null, throws IllegalArgumentException.
	 */
	protected void setVarValue(Object obj) {
		if (obj instanceof String) {
			setVarValue((String) obj);
		} else if (obj instanceof NumberListTableModel) {
			setVarValue(((NumberListTableModel) obj).getValueString());
		} else {
			throw new IllegalArgumentException("Unknown class");
		}
	}

	public Object getModel() {
		return myValue;
	}

	public void tableChanged(TableModelEvent e) {
		// broadcast event since table
		// has been changed (filtering events are ignored)
		if (myDataItem != null && !(e instanceof FilterableTableModel.FilterTableModelEvent)) {
			// The whole variable is handed over under its key. Nothing is reported while
			// myDataItem is null.
			myDataItem.setDataItem(getKey(), this);
		}
	}
}
