package ericsson.ere.gui.interfaces;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.exception.NotImplementedException;
import ericsson.vareditor.variable.Variable;

/**
 * Pass-through simulation editor: edit strings and value strings are identical, and every string
 * is accepted as valid. isValidEditString delegates to isValidValueString, and createVariable
 * always throws NotImplementedException.
 */
public class ObjectSimulationEditor implements SimulationEditor {

	private FieldDefinition myFieldDefinition;

	public Variable createVariable() {
		throw new NotImplementedException("Implementation of method ObjectSimulationEditor.createVariable needed.");
	}

	public String getEditStringForValue(String value) {
		return value;
	}

	public String getValueForEditString(String editString) {
		return editString;
	}

	public boolean isValidEditString(String editString) {
		return isValidValueString(editString);
	}

	public boolean isValidValueString(String value) {
		return true;
	}

	public void setFieldDefinition(FieldDefinition definition) {
		myFieldDefinition = definition;
	}


}
